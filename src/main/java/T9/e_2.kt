package T9

/**
 * The address form component's builder: the parent component [a], the layout [b], the initial
 * values [c] and extra values [d], the coroutine scope [e] and the merchant's name [f].
 */
class e_2(@JvmField val a: M9.AddressComponent) : M9.O_2 {
    @JvmField var b: za.m1_2? = null
    @JvmField var c: Map<Any?, Any?>? = null
    @JvmField var d: Map<Any?, Any?>? = null
    @JvmField var e: Any? = null
    @JvmField var f: String? = null
}
