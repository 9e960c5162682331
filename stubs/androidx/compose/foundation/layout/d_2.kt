// Foundation layout size modifiers under their R8 names; each hands on to
// androidx.compose.foundation.layout. Dp values are plain floats, as in the lowered code.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    /** Modifier.size, square. */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** defaultMinSize(minWidth, minHeight): bit 0 of [mask] leaves the width unspecified and [value] is the min height. */
    @JvmStatic
    fun b(modifier: Modifier, value: Float, mask: Int): Modifier =
        if (mask and 1 != 0) modifier.defaultMinSize(minHeight = Dp(value)) else modifier.defaultMinSize(minWidth = Dp(value))

    /** fillMaxWidth(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(height): the height of a row's field dividers and of a row button. */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** width(width), the thickness of a divider between a row's fields. */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    /** Modifier.size(width, height). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
