package O8

/** The pane repository's answer: the session's manifest and the pane's texts ([details]), null when the session has none. */
class PaneResponse(@JvmField val manifest: PaneManifest, @JvmField val details: PaneDetails?)

/** The session's manifest: the business's name, whether it runs in test mode, its disclosure text. */
class PaneManifest(@JvmField val businessName: String?, @JvmField val testMode: Boolean, @JvmField val disclosure: String?)

/** A pane's texts: a text pane, else a list pane. */
class PaneDetails(@JvmField val textPane: TextPane?, @JvmField val listPane: ListPane?)

/** Title, subtitle, primary and secondary button labels. */
class TextPane(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val primaryButton: String?, @JvmField val secondaryButton: String?)

/** Title, items, primary and secondary button labels, note and footnote. */
class ListPane(
    @JvmField val title: String,
    @JvmField val items: PaneItems,
    @JvmField val primaryButton: String?,
    @JvmField val secondaryButton: String?,
    @JvmField val note: String?,
    @JvmField val footnote: String?,
)

class PaneItems(@JvmField val values: List<String>)
