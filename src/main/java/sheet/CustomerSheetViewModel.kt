package sheet

/** The customer sheet's view model: each view action goes to [onAction]; [names] gives a payment method code's display name. */
open class CustomerSheetViewModel(private val onAction: (Any?) -> Any?, private val names: Map<String, String>) {
    fun handleViewAction(action: Any?) {
        onAction(action)
    }

    fun providePaymentMethodName(code: String?): String = names[code] ?: code.orEmpty()
}
