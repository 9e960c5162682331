// A text in a given colour and style, as the lowered code calls it: handed on to
// androidx.compose.material.Text. A set bit of [defaults] takes the default of that parameter.
package common

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import lowered.Lowered

object StyledTexts {
    @JvmStatic
    fun styledText(
        text: String,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") inlineContent: Any?,
        color: Long,
        style: TextStyle,
        @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
        @Suppress("UNUSED_PARAMETER") onTextLayout: Any?,
        @Suppress("UNUSED_PARAMETER") maxLines: Int,
        @Suppress("UNUSED_PARAMETER") overflow: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) = Lowered.compose(composer) {
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 8 != 0) Color.Unspecified else Color(color.toULong()),
            style = if (defaults and 0x10 != 0) TextStyle.Default else style,
        )
    }
}
