// R8 name of the UI toolkit's focus modifiers; each hands on to the real modifier.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.focusRequester; no requester leaves the modifier as it is. */
    @JvmStatic
    fun k(modifier: Modifier, requester: FocusRequester?): Modifier = if (requester == null) modifier else modifier.focusRequester(requester)

    /** Modifier.onFocusChanged. */
    @JvmStatic
    fun v(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)

    /** Modifier.onFocusEvent. */
    @JvmStatic
    fun w(modifier: Modifier, onFocusEvent: (FocusState) -> Unit): Modifier = modifier.onFocusEvent(onFocusEvent)
}
