package app.paymentsheet

/** A payment method list's host. */
interface PaymentMethodListHost

/** A payment method item was chosen. */
class PaymentMethodChosen(@JvmField val item: Any?) : PaymentMethodsEvent

/** A sheet that reports it was shown once. */
interface SheetShownReporter

/** The sheet-shown event. */
object SheetShown {
    @JvmField
    val a = SheetShown
}
