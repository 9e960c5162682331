package app.interactor

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.paymentsheet.DisplayablePaymentMethod

/** What a saved payment method's row is drawn from. */
interface InteractorHolder

/** The payment method a row shows. */
class UiDefinition(@JvmField val paymentMethod: DisplayablePaymentMethod)

/** The holder of a row's UI definition. */
class DefaultInteractorHolder(@JvmField val uiDefinition: UiDefinition) : InteractorHolder

/** The row's trailing content: the payment method's subtitle, when it has one. */
@Composable
fun InteractorContent(paymentMethod: DisplayablePaymentMethod, holder: InteractorHolder) {
    val subtitle = paymentMethod.subtitle ?: return
    Text(subtitle.value, style = MaterialTheme.typography.caption)
}
