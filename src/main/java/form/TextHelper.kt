/*
 * Wraps Material widgets as stateless composables; each passes its arguments straight through, so
 * the caller holds every value and feeds changes back.
 */
package form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import item.ListItem

/** The item form's parts: a toggle, a separator, the item's text field and the submit button. */
object TextHelper {
    /**
     * The switch's new checked value is dropped, so [onToggle] must flip the caller's state
     * itself.
     */
    @Composable
    fun ToggleRow(checked: Boolean, onToggle: () -> Unit) = Switch(checked, { onToggle() })

    @Composable
    fun Separator() = Divider()

    /**
     * Shows [text] as given and reports each edit to [onTextChange]; [item] supplies only the
     * label.
     */
    @Composable
    fun InputField(text: String, enabled: Boolean, item: ListItem, onTextChange: (String) -> Unit) =
        OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth(), enabled, label = { Text(item.label) })

    @Composable
    fun ActionButton(enabled: Boolean, onSubmit: () -> Unit) = Button(onSubmit, Modifier.fillMaxWidth(), enabled) { Text("Submit") }
}
