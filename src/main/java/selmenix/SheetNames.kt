package selmenix

import sheet.CustomerSheetViewModel

typealias SelmeNixViewState = sheetstate.PaymentSheetViewState

typealias AddPaymentMethodState = content.ContentState

/** A call on the sheet's view model: 0 handles a view action, 1 gives a payment method code's display name. */
class ViewModelAction(private val viewModel: CustomerSheetViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind == 0) viewModel.handleViewAction(value) else viewModel.providePaymentMethodName(value as String?)
}

