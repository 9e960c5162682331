package fa

/** The wallet's payment method screen closed. */
object a1_2 {
    @JvmField
    val a = a1_2
}
