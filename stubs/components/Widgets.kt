// The foundation library's BasicTextField as the lowered code calls it, and the payment sheet's
// layout (a column: header over body); hand on in Compose source.
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import lowered.Lowered

object Widgets {
    /**
     * BasicTextField(value, onValueChange, modifier, textStyle); the three trailing options take the library's defaults.
     * The caller builds [value] from its text alone, so the field keeps its own selection while the text is the one it
     * holds, and puts the cursor at the end of a text that the caller changed.
     */
    @JvmStatic
    fun basicTextField(
        value: TextFieldValue, onValueChange: (Any?) -> Any?, textStyle: TextStyle, modifier: Modifier,
        decoration: Any?, maxLines: Int, minLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        val held = remember { mutableStateOf(value) }
        if (held.value.text != value.text) held.value = value.copy(selection = TextRange(value.text.length))
        BasicTextField(held.value, { held.value = it; onValueChange(it) }, modifier, textStyle = textStyle)
    }

    /** [header] over [body] in a column; the body scrolls itself, so the scroll state (the fourth argument) is left alone. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun headerLayout(header: Any, body: Any, modifier: Modifier, scrollState: Any?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Column(modifier) {
                (header as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                (body as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
}
