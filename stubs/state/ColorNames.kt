// Obfuscated naming scheme: the UI toolkit's named colours under their R8 names, packed as longs.
package state

object r_2 {
    @JvmField
    val d: Long = androidx.compose.ui.graphics.Color.LightGray.value.toLong()

    @JvmField
    val k: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
}

/** SolidColor. */
typealias P_2 = androidx.compose.ui.graphics.SolidColor
