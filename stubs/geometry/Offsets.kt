// The UI toolkit's Offset under the name the lowered code uses.
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset
