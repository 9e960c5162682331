// R8 name of the foundation library's relocation modifier (MAP 1.4).
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.bringIntoViewRequester. */
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
