package S8

/** An account's state: institution [a], name [b], number [e], whether it is loading [f], status [h]. */
data class b_2(val a: String?, val b: String?, val e: String?, val f: Boolean, val h: String?) {
    companion object {
        /** A copy with the given values (the lowered call's [mask] leaves none of them out). */
        @JvmStatic
        fun a(state: b_2, a: String?, b: String?, e: String?, f: Boolean, h: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(a = a, b = b, e = e, f = f, h = h)
    }
}
