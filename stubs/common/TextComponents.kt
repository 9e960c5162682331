// A text given as HTML, its links styled and opened by the platform: handed on to Compose's
// AnnotatedString.fromHtml and Material's Text.
package common

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import lowered.Lowered

object TextComponents {
    /** htmlText(html, modifier, color, style, linkStyle); the inline content, wrap, line and click options take their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun htmlText(
        html: String, modifier: Modifier?, inlineContent: Any?, color: Color, style: TextStyle, softWrap: Boolean,
        linkStyle: SpanStyle, maxLines: Int, onClick: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Text(AnnotatedString.fromHtml(html, TextLinkStyles(linkStyle)), modifier ?: Modifier, color, style = style)
    }
}
