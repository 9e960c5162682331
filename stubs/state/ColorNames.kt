// Obfuscated naming scheme: the UI toolkit's named colours under their R8 names, packed as longs.
package state

object r_2 {
    @JvmField
    val d: Long = androidx.compose.ui.graphics.Color.LightGray.value.toLong()

    @JvmField
    val k: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

    /** The alpha of the packed colour [color]. */
    @JvmStatic
    fun d(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha
}

/** SolidColor. */
typealias P_2 = androidx.compose.ui.graphics.SolidColor
