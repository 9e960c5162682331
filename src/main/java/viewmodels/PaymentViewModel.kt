package viewmodels

import kotlinx.coroutines.flow.StateFlow
import sheet.LinkInlineInput
import sheet.LinkPaymentState
import sheet.MandateTextResolver
import sheetinput.InputContext

/**
 * The payment sheet's view model as its forms see it: the selection and processing state, the
 * Link handlers, and [actions], which runs what its forms' callbacks ask for by name.
 */
open class PaymentViewModel(
    @JvmField val arguments: Arguments,
    @JvmField val isCompleteFlow: Boolean,
    val linkState: LinkPaymentState?,
    @JvmField val mandateHandler: MandateTextResolver,
    @JvmField val linkHandler: LinkInlineInput,
    @JvmField val inputContext: InputContext?,
    @JvmField val selectionFlow: StateFlow<Any?>,
    @JvmField val processingFlow: StateFlow<Any?>,
    @JvmField val eventHandler: (Any?) -> Any?,
    @JvmField val actions: (String, List<Any?>) -> Any?,
) {
    fun selectionState(): StateFlow<Any?> = selectionFlow

    /** The sheet's configuration as its forms read it. */
    class Arguments(@JvmField val billingConfig: Any?)
}
