package app.items

/** A row's item: the label it shows. */
class ItemModel(@JvmField val label: String)
