package V9

import kotlinx.coroutines.flow.MutableStateFlow

/** A state holding a list [d] that is replaced as a whole (DeferredAction 1 adds to it). */
class e_2 {
    @JvmField
    val d = MutableStateFlow<Any?>(emptyList<Any?>())
}

/** An entry of that list. */
interface v_2

/** The placeholder entry that an added entry takes the place of. */
object m_2 : v_2 {
    @JvmField
    val a: v_2 = this
}

/** The form state built for the metadata (DeferredAction 6). */
class g_2(@JvmField val a: Any?)
