package saved

import model.PaymentMethodType

/** A customer's saved payment method as the manage screen shows it: its [label] and the method. */
class SavedPaymentMethod(@JvmField val label: String, @JvmField val paymentMethod: PaymentMethodDetails)

/** The method behind a saved row: its id, its kind and the card or account it is. */
class PaymentMethodDetails(
    @JvmField val id: String,
    @JvmField val type: PaymentMethodType,
    @JvmField val card: CardDetails? = null,
    @JvmField val bankAccount: AccountDetails? = null,
    @JvmField val debit: AccountDetails? = null,
)

class CardDetails(@JvmField val brand: String?, @JvmField val last4: String?)

class AccountDetails(@JvmField val last4: String?)
