// The UI toolkit's Shape under the name the lowered code uses.
package geometry

typealias Shape = androidx.compose.ui.graphics.Shape
