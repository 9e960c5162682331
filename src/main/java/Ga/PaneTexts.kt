package Ga

/** A text taken from the string resource [id]. */
data class O_2(@JvmField val id: Int)

/** A pane's heading: its text, whether it is shown small, and whether the session is in test mode. */
data class i1_2(@JvmField val text: O_2, @JvmField val small: Boolean, @JvmField val testMode: Boolean)

/** A pane's body text [i], with its link target and whether it is bold or centered. */
data class N_2(@JvmField val i: String, @JvmField val link: String?, @JvmField val bold: Boolean, @JvmField val centered: Boolean) {
    companion object {
        /** The constructor with defaults: a set bit of [mask] (1 for [link] up) takes that parameter's default. */
        @JvmStatic
        fun g(text: String, link: String?, bold: Boolean, centered: Boolean, mask: Int) =
            N_2(text, if (mask and 2 != 0) null else link, mask and 4 == 0 && bold, mask and 8 == 0 && centered)
    }
}
