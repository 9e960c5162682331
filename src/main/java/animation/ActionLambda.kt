package animation

import selmenix.FormValuesChanged
import selmenix.PaymentMethodSelected

/** The add view's callbacks to the sheet: 12 the form's values, 13 the payment method chosen. */
class ActionLambda(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onAction(if (kind == 12) FormValuesChanged(value) else PaymentMethodSelected(value))
}
