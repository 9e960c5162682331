package za

import Ga.AddressType

/**
 * An address form's spec: its [a] identifier, the countries it offers [b], the fields it shows
 * (empty: all) [c], whether it shows a label [d], how it shows the address [e], whether it hides
 * the country [f].
 */
class c_2(
    @JvmField val a: Any?,
    @JvmField val b: Set<String>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Boolean,
    @JvmField val e: AddressType,
    @JvmField val f: Boolean,
) {
    /** The lowered call: [type] with [showLabel]; the set bits of [mask] take the defaults (all countries, all fields, the country shown). */
    constructor(a: Any?, type: AddressType, showLabel: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(a, java.util.Locale.getISOCountries().toSet(), emptySet(), showLabel, type, false)
}

/** A form's layout: its specs [a] in order. */
class m1_2(@JvmField val a: List<c_2>)
