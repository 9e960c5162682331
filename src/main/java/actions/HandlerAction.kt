package actions

import viewstate.CustomerSheetViewAction

/**
 * A payment method's action as a view action: the add view's form values (kind 12) and chosen
 * payment method type (13); a saved payment method selected (14), modified (15) or removed (16).
 */
class HandlerAction(private val kind: Int, private val viewActionHandler: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(paymentMethod: Any?) {
        viewActionHandler(
            when (kind) {
                12 -> CustomerSheetViewAction.FormValuesChanged(paymentMethod)
                13 -> CustomerSheetViewAction.PaymentMethodTypeSelected(paymentMethod)
                14 -> CustomerSheetViewAction.SelectPaymentMethod(paymentMethod)
                15 -> CustomerSheetViewAction.ModifyPaymentMethod(paymentMethod)
                else -> CustomerSheetViewAction.RemovePaymentMethod(paymentMethod)
            }
        )
    }
}
