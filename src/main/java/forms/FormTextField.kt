package forms

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A form's text field: [value] (none shows empty), edited through [onValueChange], marked as in
 * error by [isError], with its [label]; on Material's TextField.
 */
@Composable
fun FormTextField(
    value: String?,
    enabled: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    readOnly: Boolean,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    placeholder: (@Composable () -> Unit)?,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    @Suppress("UNUSED_PARAMETER") visualTransformation: Any?,
    @Suppress("UNUSED_PARAMETER") keyboardActions: Any?,
) = TextField(
    value ?: "", onValueChange, modifier, enabled, readOnly,
    label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    isError = isError, keyboardOptions = keyboardOptions,
)
