// The UI toolkit's Shape under the R8 name the lowered code uses (MAP 1.4).
package state

typealias M = androidx.compose.ui.graphics.Shape
