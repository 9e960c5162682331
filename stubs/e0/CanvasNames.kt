// Obfuscated naming scheme: the UI toolkit's colours under their R8 names.
package e0

import androidx.compose.ui.graphics.Color

/** Colours, packed. */
object r_2 {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Unspecified. */
    @JvmField
    val l: Long = Color.Unspecified.value.toLong()
}
