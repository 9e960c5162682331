package actions

import viewstate.CustomerSheetViewAction

/** A saved payment method's action as a view action: kind 14 selects it, 15 modifies, 16 removes it. */
class HandlerAction(private val kind: Int, private val viewActionHandler: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(paymentMethod: Any?) = viewActionHandler(
        when (kind) {
            14 -> CustomerSheetViewAction.SelectPaymentMethod(paymentMethod)
            15 -> CustomerSheetViewAction.ModifyPaymentMethod(paymentMethod)
            else -> CustomerSheetViewAction.RemovePaymentMethod(paymentMethod)
        }
    )
}
