package content

/** An item of a page's body, shown under a header with its content's [BodyContent.title]. */
class BodyItem(@JvmField val content: BodyContent)

class BodyContent(@JvmField val title: String?)
