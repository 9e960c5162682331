package Ga

/** Whether the address form shows a phone number field, and whether it must be filled. */
enum class G0_2 { HIDDEN, OPTIONAL, REQUIRED }

/**
 * How an address form shows its address: with the places key [a], the countries with autocomplete
 * [b], the phone field's state [c], and [d], which opens the autocomplete screen.
 */
sealed class AddressType(@JvmField val a: String?, @JvmField val b: Set<String>?, @JvmField val c: G0_2, @JvmField val d: () -> Any?)

/** Condensed: one address field that opens the autocomplete screen. */
class l_2(a: String?, b: Set<String>?, c: G0_2, d: () -> Any?) : AddressType(a, b, c, d)

/** Expanded: each line of the address in its own field. */
class m_2(a: String?, b: Set<String>?, c: G0_2, d: () -> Any?) : AddressType(a, b, c, d)
