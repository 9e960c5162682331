package app.payment.item

/** An item that shows a label. */
interface TextItem {
    fun label(): String?
}

/** An item whose details carry a name beside its label. */
class NamedItem(private val label: String?, val details: Details?) : TextItem {
    override fun label() = label

    class Details(val name: String?)
}
