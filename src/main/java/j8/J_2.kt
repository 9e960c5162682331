package j8

/** The bank account form state, which takes a collected account result for an input. */
abstract class J_2 {
    /** Takes [result] for [input]; [flag] as the caller gives it. */
    abstract fun k(input: x_2, result: Any?, flag: Boolean)

    companion object {
        /** [k] with the caller's mask of defaults. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun k(state: J_2, input: x_2, result: Any?, flag: Boolean, mask: Int) = state.k(input, result, flag)
    }
}

/** A bank account form input. */
interface x_2
