package app.paymentsheet

/** A payment method form's handling of what the customer does in it. */
interface FormInteractor

/** What the customer does in a payment method form. */
interface FormEvent

/** The form's submit button was pressed. */
object SubmitPressed : FormEvent

/** The form's fields now hold [value]. */
class PaymentMethodUpdated(@JvmField val value: Any?) : FormEvent
