package stripeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selmenix.PaymentForms
import buttonstyle.PrimaryButtonStyle
import cards.BrandFilter
import fcstate.SheetLayoutState
import lowered.Lowered
import model.PaymentMethod
import paymentui.ButtonState
import paymentui.PaymentOptionsState

/** The sheet's shared composables, lowered. */
object StripeComposables {
    /** The payment options, one row each, the selected one marked; a click selects its item. */
    @JvmStatic
    fun paymentOptions(state: PaymentOptionsState, onItemSelected: (Any?) -> Any?, composer: Composer, changed: Int) =
        Lowered.compose(composer) {
            Column {
                state.items.forEachIndexed { index, item ->
                    Row(Modifier.fillMaxWidth().clickable { onItemSelected(item) }.padding(8.dp)) {
                        RadioButton(index == state.selectedIndex, { onItemSelected(item) })
                        Text(item, Modifier.padding(start = 8.dp))
                    }
                }
            }
        }

    /**
     * The add view's form: a tab per supported payment method, the chosen one selected (a tab click chooses its method),
     * over the chosen method's [formElements], whose values go to [onFormValues].
     */
    @JvmStatic
    fun addPaymentMethodForm(
        enabled: Boolean,
        formArguments: Any?,
        paymentMethodCode: String,
        supportedPaymentMethods: List<String>,
        onFormValues: (Any?) -> Any?,
        formElements: List<Any?>,
        bankAccountArguments: Any?,
        onMethodSelected: (Any?) -> Any?,
        modifier: Any?,
        onInteraction: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        val selected = supportedPaymentMethods.indexOf(paymentMethodCode).coerceAtLeast(0)
        Column {
            TabRow(selected) {
                supportedPaymentMethods.forEachIndexed { index, code ->
                    Tab(index == selected, { onMethodSelected(code) }, enabled = enabled, text = { Text(code) })
                }
            }
            PaymentForms.formFields(enabled, formElements, onFormValues, currentComposer, 0)
        }
    }

    /** The primary button of [state], enabled while [enabled]; a click runs the state's click; no state, no button. */
    @JvmStatic
    fun primaryButton(
        state: ButtonState?,
        enabled: Boolean,
        onProcessingCompleted: () -> Any?,
        cornerRadius: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        if (state != null) Button({ state.onClick() }, Modifier.fillMaxWidth(), enabled) { Text(state.label) }
    }

    /** The primary button's style as the theme gives it: [style] itself. */
    @JvmStatic
    fun rememberButtonStyle(style: PrimaryButtonStyle, composer: Composer): PrimaryButtonStyle = style

    /** The bank-link sheet: e_2.l, the modal bottom sheet of [layoutState] showing [content]; back dismisses it through [onDismiss]. */
    @JvmStatic
    fun financialConnectionsLayout(
        layoutState: SheetLayoutState,
        modifier: Modifier?,
        onDismiss: () -> Any?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = com.bumptech.glide.e_2.l(layoutState, modifier, onDismiss, content, composer, changed, default)

    /** The saved payment method shown by default: [paymentMethod] unless [brandFilter] turns it down. */
    @JvmStatic
    fun toSelection(paymentMethod: PaymentMethod, metadata: Any?, brandFilter: BrandFilter): PaymentMethod? =
        if (brandFilter.accepts(paymentMethod)) paymentMethod else null
}
