// R8 name of the foundation library's relocation modifier.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.bringIntoViewRequester. */
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
