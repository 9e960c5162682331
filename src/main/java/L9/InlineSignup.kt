package L9

import androidx.compose.runtime.State

/**
 * The host of the inline sign-up: [c] the selection, [e] the wallet configuration, [f] the
 * sign-up's label; [d] takes the sign-up's UI state (null hides it), [h] selects an option.
 */
interface y0_2 {
    val c: State<Any?>
    val d: (Any?) -> Any?
    val e: State<Any?>
    val f: Any?

    fun h(option: Any?)
}

/** The click of a sign-up with nothing to select: does nothing. */
object x0_2 {
    @JvmField
    val a: () -> Unit = {}
}

/** The card-brand choice eligibility handed to a form's elements: none here. */
class E1_2
