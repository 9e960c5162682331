package X8

import androidx.compose.ui.text.AnnotatedString

/** A text to show: [a] the styled text. */
class v_2(@JvmField val a: AnnotatedString)

/** A plain text to show: [a]. */
class w_2(@JvmField val a: String)
