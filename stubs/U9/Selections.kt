// Stand-in for the payment SDK's payment selections under their R8 names; v_2 is a new card that
// may carry link details (f) with their link mode (b); z_2 a saved payment method picked through a
// wallet; C_2 and D_2 a wallet's result and its cancellation.
package U9

import v9.E0_2

interface A_2 {
    /** The selection as the list shows it, given its [context] and [labels]. */
    fun d(context: Any?, labels: Any?): Any? = this
}

object p_2 : A_2

class v_2(@JvmField val f: LinkDetails?) : A_2

class LinkDetails(@JvmField val b: E0_2)

object o_2 : A_2

object w_2 : A_2

/** A saved payment method [b], picked through the wallet [c]. */
class z_2(@JvmField val b: v9.PaymentMethodRef, @JvmField val c: x_2?, @JvmField val d: Any? = null) : A_2 {
    /** The lowered call: a set bit 4 of [mask] takes the default of [d]. */
    constructor(b: v9.PaymentMethodRef, c: x_2?, @Suppress("UNUSED_PARAMETER") mask: Int) : this(b, c, null)
}

enum class x_2 { Link }

/** A wallet result: [a] its payment method, if any. */
class C_2(@JvmField val a: Any?) : A_2

/** The wallet canceled. */
object D_2 : A_2 {
    @JvmField
    val b = D_2
}

object n_2 : A_2

/** A new card entered with the inline sign-up shown. */
class q_2 : A_2
