package app.checkout.ui

/** The wallet's payment method screen opened. */
object Z0_2 {
    @JvmField
    val a = Z0_2
}
