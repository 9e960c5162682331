package app.ui.lists

/** The content type of each entry of a lazy list over a list of items: none is given, so null. */
class ListItemsBlock(@Suppress("unused") private val kind: Int, @Suppress("unused") private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
