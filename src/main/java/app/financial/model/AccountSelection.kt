package app.financial.model

/** The account the customer chose. */
class AccountSelection(@JvmField val accountId: String)
