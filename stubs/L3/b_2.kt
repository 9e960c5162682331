// Obfuscated naming scheme (MAP 1.4): the UI toolkit's Constraints factory under its R8 name.
package L3

import androidx.compose.ui.unit.Constraints

object b_2 {
    /**
     * Constraints(minWidth, minHeight) as a packed value; each set bit of [mask] (minWidth,
     * maxWidth, minHeight, maxHeight) takes the default: 0 for a minimum, unbounded for a maximum.
     */
    @JvmStatic
    fun f(minWidth: Int, minHeight: Int, mask: Int): Long = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        minHeight = if (mask and 4 != 0) 0 else minHeight,
    ).value
}
