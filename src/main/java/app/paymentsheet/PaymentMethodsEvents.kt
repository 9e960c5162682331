package app.paymentsheet

/** A holder of the payment sheet's state flows. */
interface StateFlowHolder

/** What the customer does in the list of payment methods. */
interface PaymentMethodsEvent

/** A payment method's tab was chosen. */
class TabSelected(@JvmField val code: String) : PaymentMethodsEvent

/** A saved payment method was chosen. */
class SavedPaymentMethodSelected(@JvmField val paymentMethod: Any?) : PaymentMethodsEvent

/** A new payment method was chosen. */
class NewPaymentMethodSelected(@JvmField val paymentMethod: Any?) : PaymentMethodsEvent

object AddPressed : PaymentMethodsEvent

object ManagePressed : PaymentMethodsEvent
