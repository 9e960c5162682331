package aa

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's state: its message [a] and whether its action is enabled [b]. */
data class H_2(val a: Any?, val b: Boolean) {
    companion object {
        /** A copy with [b]; a set bit 1 of [mask] keeps the message. */
        @JvmStatic
        fun a(state: H_2, a: Any?, b: Boolean, mask: Int) = state.copy(a = if (mask and 1 != 0) state.a else a, b = b)
    }
}

/** Keeps the screen's state in [b]. */
open class L : ViewModel() {
    @JvmField
    val b = MutableStateFlow(H_2(null, false))
}
