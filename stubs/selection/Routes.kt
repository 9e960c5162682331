// Stand-in for the payment SDK's routes to a payment method (wallet, Link, a new card, a saved
// method, a bank account), each of which names a payment method code.
package selection

interface PaymentMethodRoute

object GooglePayMethod : PaymentMethodRoute

object LinkMethod : PaymentMethodRoute

/** A payment method type under its code. */
class MethodCode(@JvmField val code: String)

class CardMethod(private val details: MethodCode) : PaymentMethodRoute {
    fun details(): MethodCode = details
}

class SavedPaymentMethod(@JvmField val type: MethodCode?)

class SavedMethod(@JvmField val paymentMethod: SavedPaymentMethod) : PaymentMethodRoute

class BankMethod(@JvmField val code: String) : PaymentMethodRoute
