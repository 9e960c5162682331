// The UI toolkit's Alignment.CenterVertically under its R8 name.
package Z

object a_2 {
    @JvmField
    val v: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
