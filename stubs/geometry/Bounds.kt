// The UI toolkit's Rect under the name the lowered code uses.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
