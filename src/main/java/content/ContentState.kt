package content

/** The add-payment-method view's state: its form and the payment methods it offers. */
class ContentState(
    @JvmField val enabled: Boolean,
    @JvmField val formArguments: Any?,
    @JvmField val paymentMethodCode: String,
    @JvmField val supportedPaymentMethods: List<String>,
    @JvmField val formElements: List<Any?>,
    @JvmField val bankAccountArguments: Any?,
)
