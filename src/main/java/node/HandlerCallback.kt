package node

import viewstate.CustomerSheetViewAction

/**
 * A button's click as a view action: the primary button pressed (kind 4) or done processing (5);
 * on the select view, 6 adds a payment method, 7 confirms.
 */
class HandlerCallback(private val kind: Int, private val viewActionHandler: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        viewActionHandler(
            when (kind) {
                4 -> CustomerSheetViewAction.PrimaryButtonPressed
                5 -> CustomerSheetViewAction.ProcessingCompleted
                6 -> CustomerSheetViewAction.AddPaymentMethod
                else -> CustomerSheetViewAction.Confirm
            }
        )
    }
}
