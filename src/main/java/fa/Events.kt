package fa

/** A screen that handles what the customer does. */
interface e_2

/** A state naming the selected entry by [a]. */
class a_2(@JvmField val a: Any?)

/** The event that the entry [a] was chosen. */
class d_2(@JvmField val a: Any?)

/** The handler of [d_2] events. */
interface x_2 {
    fun a(event: d_2)
}
