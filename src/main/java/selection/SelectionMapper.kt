package selection

/** Maps a saved payment method to the sheet's selection, with the sheet's payment method [metadata]. */
class SelectionMapper(@JvmField val metadata: Any?)
