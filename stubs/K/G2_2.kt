// Obfuscated naming scheme: the material library's Text (of a string and of styled text) and
// ProvideTextStyle under their R8 names; each hands on to androidx.compose.material.
package K

import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import lowered.Lowered

@Suppress("UNUSED_PARAMETER")
object G2_2 {
    /** ProvideTextStyle(style, content). */
    @JvmStatic
    fun a(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) = Lowered.compose(composer) {
        @Suppress("UNCHECKED_CAST")
        ProvideTextStyle(style) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    }

    /** Text(text, color = color, style = style); the other parameters keep the library's defaults. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) { Text(text, modifier ?: Modifier, color, style = style) }

    /** Text(styled text, color = color, style = style); the other parameters keep the library's defaults. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) { Text(text, modifier ?: Modifier, color, style = style) }
}
