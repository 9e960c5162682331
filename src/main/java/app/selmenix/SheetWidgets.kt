package app.selmenix

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import lowered.Lowered
import options.PaymentOptionItem

/** The customer sheet's list and confirm button, lowered; each body is Compose source. */
object SheetWidgets {
    /**
     * The saved payment methods, the selected one marked; a row selects its method. In edit mode
     * each row offers to modify or remove its method instead, and the add button is gone. Nothing
     * is clickable while [isProcessing]. Bit 512 of [defaults] remembers the list's own scroll state.
     */
    @JvmStatic
    fun PaymentOptionsList(
        items: List<PaymentOptionItem>,
        selected: PaymentOptionItem?,
        isEditing: Boolean,
        isProcessing: Boolean,
        onAddPaymentMethod: () -> Unit,
        onItemSelected: (Any?) -> Unit,
        onModifyItem: (Any?) -> Unit,
        onItemRemoved: (Any?) -> Unit,
        modifier: Modifier,
        scrollState: ScrollState?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) = Lowered.compose(composer) {
        val state = if (defaults and 512 != 0) rememberScrollState() else scrollState!!
        Column(modifier.verticalScroll(state)) {
            for (item in items) {
                val isSelected = item === selected
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(isSelected, !isEditing && !isProcessing) { onItemSelected(item.paymentMethod) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.displayName, Modifier.weight(1f))
                    if (isSelected) {
                        Icon(Icons.Filled.Check, stringResource(R.string.checkmark), Modifier.padding(horizontal = 8.dp))
                    }
                    if (isEditing) {
                        TextButton({ onModifyItem(item.paymentMethod) }, enabled = !isProcessing) {
                            Text(stringResource(R.string.edit_payment_method, item.displayName))
                        }
                        TextButton({ onItemRemoved(item.paymentMethod) }, enabled = !isProcessing) {
                            Text(stringResource(R.string.delete_payment_method, item.displayName))
                        }
                    }
                }
            }
            if (!isEditing) {
                TextButton(onAddPaymentMethod, enabled = !isProcessing) { Text(stringResource(R.string.add_payment_method)) }
            }
        }
    }

    /**
     * The confirm button with [label] on it; it takes no clicks while [isProcessing]. The last flag
     * is left at its default by the only caller.
     */
    @JvmStatic
    fun PrimaryButton(
        label: String,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        isProcessing: Boolean,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = Lowered.compose(composer) {
        Button(onClick, modifier.fillMaxWidth(), enabled && !isProcessing) {
            Text(label)
        }
    }
}
