// Naming scheme `material.*`: the material library's colours, typography, Icon and Text under the
// names the lowered code uses. The lowered overloads hand on to the library in Compose source; a set
// bit of `defaults` takes the library's default for that parameter.
package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import lowered.Lowered

typealias ColorScheme = androidx.compose.material.Colors

typealias Typography = androidx.compose.material.Typography

/** Secondary text: the surface's content colour at the medium emphasis of light surfaces. */
fun ColorScheme.secondaryText(): Color = onSurface.copy(alpha = 0.6f)

/** The body text style. */
val Typography.body: TextStyle get() = body1

object ColorSchemeLocals {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalColors
}

object TypographyLocals {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material.LocalTypography
}

object IconWidget {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Icon(
                painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else tint,
            )
        }
}

object TextWidget {
    /** Text(text, ...) with the library's seventeen parameters, in its order. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text,
            if (set(1)) modifier else Modifier,
            if (set(2)) color else Color.Unspecified,
            if (set(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            if (set(4)) fontStyle else null,
            if (set(5)) fontWeight else null,
            if (set(6)) fontFamily else null,
            if (set(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            if (set(8)) textDecoration else null,
            if (set(9)) textAlign else null,
            if (set(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            if (set(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).first { it.value == overflow } else TextOverflow.Clip,
            if (set(12)) softWrap else true,
            if (set(13)) maxLines else Int.MAX_VALUE,
            if (set(14)) minLines else 1,
            if (set(15) && onTextLayout != null) onTextLayout else ({}),
            if (set(16) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** The Material icon under the name ChallengeUtils.8 uses. */
typealias IconComposables = IconWidget
