/*
 * Draws the CVC screens in Compose, each inside Lowered.compose with the caller's Composer. The
 * full screen and the embedded content share cvcField, which reports each edit as
 * CvcAction.CvcChanged through onAction. The full screen's Confirm button sends
 * CvcAction.ConfirmPressed, while formField skips actions and writes edits straight into its
 * controller's text.
 */
package cvcui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cvc.CvcAction
import cvc.CvcState
import forms.FormFieldController
import lowered.Lowered
import paymentui.ContentStyle

/** The CVC screens, lowered. */
object CvcComposables {
    /** The full screen: the title, "Test" while in test mode, the card's field, and Confirm. */
    @JvmStatic
    fun cvcRecollectionScreen(lastFour: String, isTestMode: Boolean, cvcState: CvcState, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
        Lowered.compose(composer) {
            Column(Modifier.padding(20.dp)) {
                Text("Confirm your CVC", style = MaterialTheme.typography.h6)
                // Test mode adds one line above the field; otherwise the column has one child
                // fewer.
                if (isTestMode) Text("Test")
                // The full screen passes an empty brand, so its card line shows only the dots and
                // the last four digits.
                cvcField(lastFour, "", cvcState, onAction)
                Button({ onAction(CvcAction.ConfirmPressed) }) { Text("Confirm") }
            }
        }

    /** The embedded form's header. */
    @JvmStatic
    fun header(composer: Composer, changed: Int) = Lowered.compose(composer) { Text("Confirm your CVC", style = MaterialTheme.typography.h6) }

    /** The embedded form's content: the card and its CVC field. */
    @JvmStatic
    fun cvcScreenContent(lastFour: String, brand: String, cvcState: CvcState, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
        Lowered.compose(composer) { cvcField(lastFour, brand, cvcState, onAction) }

    @androidx.compose.runtime.Composable
    private fun cvcField(lastFour: String, brand: String, cvcState: CvcState, onAction: (Any?) -> Any?) {
        // trim drops the space that an empty brand or lastFour leaves: brand "" and lastFour
        // "4242" give "•••• 4242".
        Text("$brand •••• $lastFour".trim())
        // The field is controlled: it shows cvcState.cvc, and typing only sends CvcChanged. Unless
        // the action's receiver passes a new CvcState back in, the shown text stays the same.
        OutlinedTextField(
            cvcState.cvc,
            { onAction(CvcAction.CvcChanged(it)) },
            label = { Text("CVC") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }

    /** A form field of [controller] with the keyboard action [imeAction]; bit 2 of [default] leaves out the third parameter. */
    @JvmStatic
    fun formField(
        controller: FormFieldController,
        @Suppress("UNUSED_PARAMETER") style: ContentStyle,
        @Suppress("UNUSED_PARAMETER") modifier: Any?,
        imeAction: ImeAction,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        // Unlike cvcField, edits go straight into controller.text with no action in between.
        // imeAction only sets the keyboard's action key.
        OutlinedTextField(
            controller.text.value,
            { controller.text.value = it },
            label = { Text(controller.label) },
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
        )
    }
}
