// The UI toolkit's Offset (a packed long) under the name the lowered code uses.
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
