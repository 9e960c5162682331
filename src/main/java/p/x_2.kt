package p

/** The address form component: its layout [a], merchant [b], values [c] and [d], parent [e], and itself [f]. */
class x_2 {
    @JvmField var a: za.m1_2? = null
    @JvmField var b: String? = null
    @JvmField var c: Map<Any?, Any?>? = null
    @JvmField var d: Map<Any?, Any?>? = null
    @JvmField var e: M9.AddressComponent? = null
    @JvmField var f: x_2? = null
}
