package q8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import java.util.Date
import lowered.Lowered

/**
 * The customer sheet's list state: [a] gives the current frame state, [e] what a section's click selects from;
 * [result] the sheet's view state as it loads, [effect] one to run (an URL to open) or null.
 */
class r_2(@JvmField val a: Source, @JvmField val e: Any?, @JvmField val result: async.AsyncState = app.async.Uninitialized, @JvmField val effect: Any? = null) {
    fun interface Source {
        fun a(): Any?
    }
}

/** The sheet's view state: [b] its sections, and whether its primary and secondary buttons are enabled. */
class o_2(@JvmField val b: List<Any?>, @JvmField val primaryEnabled: Boolean = false, @JvmField val secondaryEnabled: Boolean = false)

/** A lazy list item showing [value] when it is a text ([kind] 1: the frame, 2: the header). */
@Suppress("UNUSED_PARAMETER")
class k_2(private val value: Any?, kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        Lowered.compose(composer) { if (value is CharSequence && value.isNotEmpty()) Text(value.toString()) }
}

/** A section's key ([kind] 0) or content type ([kind] 1): [select] of the section at an index. */
@Suppress("UNUSED_PARAMETER")
class n_2(kind: Int, private val sections: List<Any?>, private val select: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = select(sections[index])
}

/** The sections' key and content type: [c] the section itself, [b] its class. */
object m_2 {
    @JvmField
    val c: (Any?) -> Any? = { it }

    @JvmField
    val b: (Any?) -> Any? = { it?.javaClass }
}

/** The item shown when there is no view state. */
object O_2 {
    @JvmField
    val b: (Any?, Composer, Int) -> Unit = object : (Any?, Composer, Int) -> Unit {
        // A lowered item: invoke(scope, composer, changed) is what the lazy list looks up.
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
    }
}

/** A presenter of the label edit events. */
abstract class J_2 : U8.H_2

/** A label edit: the new label, when it was made, and which presenter's it is ([kind]). */
data class C_2(val label: String, val date: Date, val kind: Int)
