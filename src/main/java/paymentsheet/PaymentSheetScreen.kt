package paymentsheet

import kotlinx.coroutines.flow.StateFlow

/** The screen's model: the primary button's UI state, and what follows its processing. */
class PaymentSheetScreenModel(@JvmField val buttonState: StateFlow<*>, private val onCompleted: () -> Any?) {
    fun onProcessingCompleted() {
        onCompleted()
    }
}

/** A payment sheet screen and its [viewModel]. */
class PaymentSheetScreen(@JvmField val viewModel: PaymentSheetScreenModel)
