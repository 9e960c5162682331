package ha

import app.paymentsheet.FormEvent
import app.paymentsheet.PaymentMethodsEvent

/** A form's handler of its events. */
interface r_2 {
    fun a(event: FormEvent)
}

/** A payment method list's handler of its events. */
interface h_2 {
    fun a(event: PaymentMethodsEvent)
}

/** A sheet's handler of its events. */
interface s_2 {
    fun a(event: Any?)
}
