package content

/** A pane's page: its [title] and the body [items] listed under it. */
class Page(@JvmField val title: String, @JvmField val items: List<BodyItem>)
