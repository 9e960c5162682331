package pane.ui

import Ga.PaneBody
import Ga.PaneHeading

/** Which pane to load: the session's next one, or the alternate one. */
data class PaneArgs(val alternate: Boolean)

/** A pane's texts: title, subtitle, items, primary and secondary button labels, note and footnote. */
data class PaneContent(
    val title: String,
    val subtitle: String?,
    val items: List<String>,
    val primaryButton: String?,
    val secondaryButton: String?,
    val note: String?,
    val footnote: String?,
)

/** A loaded pane: the business's name, heading, body, whether it is the alternate pane, and its texts. */
data class PanePayload(
    val name: String?,
    val heading: PaneHeading,
    val body: PaneBody,
    val alternate: Boolean,
    val content: PaneContent,
)
