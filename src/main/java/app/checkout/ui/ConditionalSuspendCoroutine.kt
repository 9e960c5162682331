/*
 * Scrolls a lazy list to a fixed item index when launched. It animates or jumps instantly
 * depending on the captured flag.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ConditionalSuspendCoroutine(
    private val animate: Boolean,
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and either call suspends until the scroll ends.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        if (animate) {
            listState.animateScrollToItem(index)
        } else {
            listState.scrollToItem(index)
        }
    }
}
