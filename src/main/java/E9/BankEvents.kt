package E9

/** An event of the bank account collection screen. */
sealed interface f_2

/** Present the bank-link sheet: client secret [b], publishable key [a], account [c], configuration [d]. */
class e_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Any?) : f_2

/** The collection ended with [a]. */
class d_2(@JvmField val a: Any?) : f_2
