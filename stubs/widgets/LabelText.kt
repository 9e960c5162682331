// The material Text with a colour and style, as the lowered code calls it.
package widgets

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import lowered.Lowered

object LabelText {
    /** Text(text, modifier, color, style); a set bit of [defaults] takes the library's default. */
    @JvmStatic
    fun label(text: String, modifier: Modifier, color: Color, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Text(
                text,
                if (defaults and 2 != 0) Modifier else modifier,
                if (defaults and 4 != 0) Color.Unspecified else color,
                style = if (defaults and 8 != 0) LocalTextStyle.current else style,
            )
        }
}
