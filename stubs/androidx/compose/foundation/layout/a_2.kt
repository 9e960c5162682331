// R8 name of the layout library's padding modifiers; each hands on to the real modifier.
// Dp values are plain floats; a defaulted value (its bit in the mask) is 0, as the library's.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object a_2 {
    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun o(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.padding(horizontal, vertical), both given. */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** The same padding, the bottom given as a whole number of dp (e_2.MandateTextContent). */
    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, mask: Int): Modifier = t(modifier, start, top, end, bottom.toFloat(), mask)

    /** Modifier.padding(start, top, end); a set bit of [default] leaves that side at 0. */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, default: Int): Modifier = modifier.padding(
        start = if (default and 1 != 0) 0.dp else start.dp,
        top = if (default and 2 != 0) 0.dp else top.dp,
        end = if (default and 4 != 0) 0.dp else end.dp,
    )

    /** Spacer(modifier). */
    @JvmStatic
    fun d(modifier: Modifier, composer: androidx.compose.runtime.Composer) = lowered.Lowered.compose(composer) { Spacer(modifier) }
}
