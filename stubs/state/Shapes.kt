// The UI toolkit's Shape under the R8 name the lowered code uses.
package state

typealias M = androidx.compose.ui.graphics.Shape

/** The UI toolkit's RectangleShape. */
object H_2 {
    @JvmField
    val a: M = androidx.compose.ui.graphics.RectangleShape
}
