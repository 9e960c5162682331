// The foundation library's BasicTextField as the lowered code calls it; hands on in Compose source.
package components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import lowered.Lowered

object Widgets {
    /** BasicTextField(value, onValueChange, modifier, textStyle); the three trailing options take the library's defaults. */
    @JvmStatic
    fun basicTextField(
        value: TextFieldValue, onValueChange: (Any?) -> Any?, textStyle: TextStyle, modifier: Modifier,
        decoration: Any?, maxLines: Int, minLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) { BasicTextField(value, { onValueChange(it) }, modifier, textStyle = textStyle) }
}
