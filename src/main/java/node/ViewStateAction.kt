package node

import viewstate.CustomerSheetViewAction

/** The add view's clicks as view actions: its confirm dialog accepted (kind 1) or dismissed (2), the save button (3). */
class ViewStateAction(private val kind: Int, private val viewActionHandler: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = viewActionHandler(
        when (kind) {
            1 -> CustomerSheetViewAction.DialogConfirmed
            2 -> CustomerSheetViewAction.DialogDismissed
            else -> CustomerSheetViewAction.PrimaryButtonPressed
        }
    )
}
