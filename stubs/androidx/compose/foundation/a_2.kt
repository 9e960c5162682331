// Foundation functions under their R8 names; each hands on to androidx.compose.foundation.
// Dp values are plain floats and colours packed longs, as in the lowered code.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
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

    /** rememberScrollState(), starting at the top. */
    @JvmStatic
    fun m(composer: Composer): ScrollState = Lowered.value(composer) { rememberScrollState() }

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun l(composer: Composer): Boolean = Lowered.value(composer) { isSystemInDarkTheme() }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bits 3-5 of [default] take the defaults of alignment, scale and alpha. */
    @JvmStatic
    fun c(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        Image(
            painter,
            contentDescription,
            modifier,
            if (default and 8 != 0) Alignment.Center else alignment!!,
            if (default and 16 != 0) ContentScale.Fit else contentScale!!,
            if (default and 32 != 0) DefaultAlpha else alpha,
            colorFilter,
        )
    }
}
