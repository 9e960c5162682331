// Obfuscated naming scheme: the saved payment method under its R8 name; [a] its label, [b] the
// method, whose [a] is its id.
package L9

typealias q_2 = saved.SavedPaymentMethod

fun q_2.a(): String = label

val q_2.b: saved.PaymentMethodDetails get() = paymentMethod

val saved.PaymentMethodDetails.a: String get() = id
