package model

/** A saved payment method: its id, its type code and, for a card, its brand. */
data class PaymentMethod(@JvmField val id: String?, @JvmField val type: String?, @JvmField val brand: String? = null)
