package app.financial.items

/** An item the customer may check, such as a bank account. */
data class SelectableItem(@JvmField val id: String)
