package app.payment.model

/** The card brands (one enum, app.payment.ui.CardBrand). */
typealias CardBrand = app.payment.ui.CardBrand

/** A payment method the customer may pick, by its [code]. */
class PaymentOption(@JvmField val code: String)
