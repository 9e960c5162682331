// Stand-in: the foundation library's collector of a text field's "writable" flag under its R8 name.
// Each true value starts the platform's input session while the field has focus, through the
// library's own session calls (TextFieldDelegate).
package H

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector

internal class u_2(
    private val state: LegacyTextFieldState,
    private val imeOptions: ImeOptions,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val textInputService: TextInputService,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean && state.hasFocus) {
            val session = TextFieldDelegate.onFocus(textInputService, this.value, state.processor, imeOptions, state.onValueChange, state.onImeActionPerformed)
            state.inputSession = session
            // Once the field is laid out, the keyboard also gets the caret's rectangle.
            val layout = state.layoutResult
            val coordinates = state.layoutCoordinates
            if (layout != null && coordinates != null) {
                TextFieldDelegate.notifyFocusedRect(this.value, state.textDelegate, layout.value, coordinates, session, true, offsetMapping)
            }
        }
    }

    companion object {
        /** Ends the field's input session, if it has one. */
        fun endInputSession(state: LegacyTextFieldState) {
            state.inputSession?.let { TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
            state.inputSession = null
        }
    }
}
