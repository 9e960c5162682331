// Obfuscated naming scheme: the material TextField as the lowered code calls it, with the library's
// twenty parameters in its order; hands on in Compose source. A set bit of `defaults` takes the
// library's default for that parameter.
package K

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import lowered.Lowered

object w2_2 {
    @JvmStatic
    fun a(
        value: String?, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        // A clear bit n of defaults keeps the caller's argument, so defaults = 4 swaps modifier
        // for Modifier; a null textStyle, visualTransformation, interactionSource, shape or value
        // is replaced by the default (value by an empty string), and changed and changed1 are
        // ignored.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        TextField(
            value.orEmpty(), onValueChange,
            if (set(2)) modifier else Modifier,
            if (set(3)) enabled else true,
            if (set(4)) readOnly else false,
            if (set(5) && textStyle != null) textStyle else LocalTextStyle.current,
            slot(label, set(6)), slot(placeholder, set(7)), slot(leadingIcon, set(8)), slot(trailingIcon, set(9)),
            if (set(10)) isError else false,
            if (set(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            if (set(12)) keyboardOptions else KeyboardOptions.Default,
            if (set(13)) keyboardActions else KeyboardActions(),
            if (set(14)) singleLine else false,
            if (set(15)) maxLines else if (set(14) && singleLine) 1 else Int.MAX_VALUE,
            if (set(16)) minLines else 1,
            if (set(17) && interactionSource != null) interactionSource else remember { MutableInteractionSource() },
            if (set(18) && shape != null) shape else TextFieldDefaults.TextFieldShape,
            if (set(19)) colors else TextFieldDefaults.textFieldColors(),
        )
    }

    /** A lowered composable lambda (composer, changed) as a slot of the field. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Function2<*, *, *>?, given: Boolean): (@Composable () -> Unit)? =
        if (!given || content == null) null else ({ (content as (Composer, Int) -> Unit)(currentComposer, 0) })
}
