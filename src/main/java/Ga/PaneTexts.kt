package Ga

/** A text taken from the string resource [id]. */
data class ResourceText(@JvmField val id: Int)

/** A pane's heading: its text, whether it is shown small, and whether the session is in test mode. */
data class PaneHeading(@JvmField val text: ResourceText, @JvmField val small: Boolean, @JvmField val testMode: Boolean)

/** A pane's body [text], with its link target and whether it is bold or centered. */
data class PaneBody(@JvmField val text: String, @JvmField val link: String?, @JvmField val bold: Boolean, @JvmField val centered: Boolean) {
    companion object {
        /** The constructor with defaults: a set bit of [mask] (1 for [link] up) takes that parameter's default. */
        @JvmStatic
        fun withDefaults(text: String, link: String?, bold: Boolean, centered: Boolean, mask: Int) =
            PaneBody(text, if (mask and 2 != 0) null else link, mask and 4 == 0 && bold, mask and 8 == 0 && centered)
    }
}
