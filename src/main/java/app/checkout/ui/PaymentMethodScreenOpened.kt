package app.checkout.ui

/** The wallet's payment method screen opened. */
object PaymentMethodScreenOpened {
    @JvmField
    val a = PaymentMethodScreenOpened
}
