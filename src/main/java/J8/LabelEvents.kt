package J8

import java.util.Date

/** A presenter of the label edit events. */
abstract class t_2 : U8.H_2

/** A label edit: the new label, when it was made, and its [kind]. */
data class p_2(val label: String, val date: Date, val kind: Int)
