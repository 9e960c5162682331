package app.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.paymentsheet.DisplayablePaymentMethod
import app.selmenix.ChallengeUtils

/**
 * A saved payment method's row: its icon and name, then [content]. A click picks the method while
 * the row is enabled and not being edited.
 */
@Composable
fun SavedPaymentMethodRow(
    paymentMethod: DisplayablePaymentMethod,
    enabled: Boolean,
    isEditing: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier.clickable(enabled = enabled && !isEditing) { paymentMethod.onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChallengeUtils.getRef(paymentMethod.iconResource, paymentMethod.displayName.value, MaterialTheme.colors.onSurface, Modifier.weight(1f), enabled)
        content()
    }
}
