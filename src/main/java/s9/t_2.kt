package s9

/**
 * What a form's fields are made from: the address resources [a], the payment method's values [b],
 * the initial values [c], the shipping values [d], the merchant's name [e], the card ranges [f],
 * the card-brand eligibility [g], whether it is a save-for-later form [h] and its kind [i].
 */
class t_2(
    @JvmField val a: I7.u_2,
    @JvmField val b: Any?,
    @JvmField val c: Map<Any?, Any?>?,
    @JvmField val d: Map<Any?, Any?>?,
    @JvmField val e: String?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Boolean,
    @JvmField val i: Any?,
)
