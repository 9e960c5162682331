// The UI toolkit's RectangleShape under its R8 name (MAP 1.4: state.H_2.a).
package state

object H_2 {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
