package app.paymentsheet

/** The form's values changed to [values] (DeferredAction 8). */
typealias O_2 = PaymentMethodUpdated

/** A payment method list's host. */
interface F_2

/** A payment method item was chosen. */
class D_2(@JvmField val item: Any?) : PaymentMethodsEvent

/** A sheet that reports it was shown once. */
interface e0_2

/** The sheet-shown event. */
object b0_2 {
    @JvmField
    val a = b0_2
}
