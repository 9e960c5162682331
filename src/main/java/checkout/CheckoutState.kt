package checkout

/** A checkout session's state: what its [config] allows. */
class CheckoutState(val config: CheckoutConfig)

/** The session's payment method types, funding sources and the payment method already set, if any. */
class CheckoutConfig(val paymentMethodTypes: List<String>, val fundingSources: List<String>, val paymentMethod: Any?)
