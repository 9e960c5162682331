package app.financial.panes

/** A pane's heading. */
class PaneHeader(@JvmField val text: String)

/** What a pane shows: its heading, if any. */
class PaneContent(@JvmField val header: PaneHeader?)

/** The bank-link panes, by how they are laid out; each shows [content]. */
sealed class Headered(@JvmField val content: PaneContent)

class HeaderedPane(content: PaneContent) : Headered(content)

class HeaderedDialog(content: PaneContent) : Headered(content)

class HeaderedSheet(content: PaneContent) : Headered(content)

class HeaderedCard(content: PaneContent) : Headered(content)

class HeaderedPage(content: PaneContent) : Headered(content)
