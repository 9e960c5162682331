package app.selmenix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.Lowered
import model.ContentState
import model.CustomerSheetViewState
import model.EmptyState
import model.UiAction

/** ChallengeUtils.areEqual for the top-level functions of part .2. */
internal fun areEqual(first: Any?, second: Any?): Boolean = ChallengeUtils.areEqual(first, second)

/** The add view ([SheetContent] with the composer), as Compose source calls it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SheetContent(viewState: ContentState, viewActionHandler: (UiAction) -> Unit, showSecondary: Boolean) =
    SheetContent(viewState, viewActionHandler as (Any?) -> Any?, showSecondary, currentComposer, 0)

/** The select view (ChallengeUtils.SelmeNixScreen), as Compose source calls it; [paymentMethodNameProvider] gives a code's display name. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SelmeNixScreen(viewState: CustomerSheetViewState, viewActionHandler: (UiAction) -> Unit, paymentMethodNameProvider: (UiAction) -> Unit) =
    ChallengeUtils.SelmeNixScreen(
        viewState, viewActionHandler as (Any?) -> Unit, paymentMethodNameProvider as (Any?) -> Any?, null, currentComposer, 0, 8,
    )

/** No saved payment methods: the state's message. */
@Composable
fun InfoColumn(state: EmptyState) = Text(state.message, Modifier.padding(horizontal = 20.dp, vertical = 8.dp))

/** The add view's save button: [label], disabled unless [enabled] and while [isProcessing], which shows a spinner. */
object SelmeNixButton {
    @JvmStatic
    fun primaryButton(
        label: String, enabled: Boolean, onClick: () -> Any?, modifier: Modifier, isProcessing: Boolean, fillWidth: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Button({ onClick() }, if (fillWidth) modifier.fillMaxWidth() else modifier, enabled && !isProcessing) {
            Box(contentAlignment = Alignment.Center) {
                Text(label)
                if (isProcessing) CircularProgressIndicator(color = MaterialTheme.colors.onPrimary)
            }
        }
    }
}

/** A form field's controller as a host shows it: its label, its text, and what a click on it does. */
interface ControllerInterface {
    val label: String

    val text: String

    fun onClick()
}

/** A controller's field, read-only: its label and text, in [modifier] (which takes the clicks). */
object ControllerDisplay {
    @JvmStatic
    fun show(
        controller: ControllerInterface, enabled: Boolean, imeAction: Int, modifier: Modifier, onTextStateChanged: Any?,
        nextFocusDirection: Int, previousFocusDirection: Int, trailingIcon: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        OutlinedTextField(controller.text, {}, modifier.fillMaxWidth(), enabled, readOnly = true, label = { Text(controller.label) })
    }
}
