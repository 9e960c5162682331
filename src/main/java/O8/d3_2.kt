package O8

/** The pane repository's answer: the session's manifest [a] and the pane's texts [b], null when the session has none. */
class d3_2(@JvmField val a: PaneManifest, @JvmField val b: PaneDetails?)

/** The session's manifest: the business's name, [E] whether it runs in test mode, [G] its disclosure text. */
class PaneManifest(@JvmField val businessName: String?, @JvmField val E: Boolean, @JvmField val G: String?)

/** A pane's texts: [c] a text pane, else [d] a list pane. */
class PaneDetails(@JvmField val c: TextPane?, @JvmField val d: ListPane?)

/** Title, subtitle, primary and secondary button labels. */
class TextPane(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?)

/** Title, items, primary and secondary button labels, note and footnote. */
class ListPane(
    @JvmField val a: String,
    @JvmField val b: PaneItems,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
)

class PaneItems(@JvmField val a: List<String>)
