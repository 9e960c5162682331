package node

import viewstate.CustomerSheetViewAction

/** A select-view button's click as a view action: kind 6 adds a payment method, 7 confirms. */
class HandlerCallback(private val kind: Int, private val viewActionHandler: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = viewActionHandler(
        when (kind) {
            6 -> CustomerSheetViewAction.AddPaymentMethod
            else -> CustomerSheetViewAction.Confirm
        }
    )
}
