package cards

import model.PaymentMethod

/** The card brands the merchant does not take. */
class BrandFilter(private val disallowedBrands: Set<String>) {
    /** Whether [paymentMethod] may be shown: any method but a card of a disallowed brand. */
    fun accepts(paymentMethod: PaymentMethod): Boolean = paymentMethod.brand !in disallowedBrands
}
