// Foundation functions under their R8 names (MAP 1.4); each hands on to androidx.compose.foundation.
// Dp values are plain floats and colours packed longs, as in the lowered code.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import lowered.Lowered

object a_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun e(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.background(color, shape), the colour packed. */
    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of [mask] takes the default enabled (true), bit 1 no label. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel) { onClick() }

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun l(composer: Composer): Boolean = Lowered.value(composer) { isSystemInDarkTheme() }
}
