package n9

import kotlinx.coroutines.flow.MutableStateFlow

/** An event of the screen whose state [o_2] keeps. */
class S_2

/** Where the inline sign-up shows: instead of the save-for-future-use box, or along with it. */
enum class N_2 { InsteadOfSaveForFutureUse, AlongsideSaveForFutureUse }

/**
 * A screen's state: the last event it was given [a] (the customer's input), where it shows [c],
 * whether it is expanded [f] and whether it is locked [g].
 */
data class q_2(val a: S_2?, val c: N_2? = null, val f: Boolean = false, val g: Boolean = false) {
    companion object {
        /** The state with [event] as its last event (the lowered call's other values and [mask] keep the rest). */
        @JvmStatic
        fun a(state: q_2, event: S_2, @Suppress("UNUSED_PARAMETER") b: Boolean, @Suppress("UNUSED_PARAMETER") c: Boolean, @Suppress("UNUSED_PARAMETER") d: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(a = event)
    }
}

/** Keeps the screen's state in [i]. */
class o_2 {
    @JvmField
    val i = MutableStateFlow(q_2(null))
}
