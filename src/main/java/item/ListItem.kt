package item

/** An item of the sheet's item form: whether it can be submitted, and its field's label. */
class ListItem(@JvmField val enabled: Boolean, @JvmField val label: String)
