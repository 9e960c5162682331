// The lazy list's scroll-position update that R8 outlined into e_2.UpdateScrollPosition, under the names the code uses;
// each hands on to androidx.compose.foundation.lazy, which keeps them internal, hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package lazylist

import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.Snapshot

/** Snapshot's companion, read through the list state's. */
val LazyListState.Companion.snapshotCompanion: Snapshot.Companion get() = Snapshot

fun LazyListItemProvider.itemCount(): Int = itemCount

/** The list state's scroll position, which the state keeps private: [index] its first visible item. */
class ScrollPosition(private val state: LazyListState) {
    fun index(): Int = state.firstVisibleItemIndex
}

val LazyListState.scrollPosition: ScrollPosition get() = ScrollPosition(this)

/** Moves the scroll position to where its first item's key now stands in [provider]. */
fun LazyListState.updateScrollPosition(provider: LazyListItemProvider, firstIndex: Int): Int =
    updateScrollPositionIfTheFirstItemWasMoved(provider, firstIndex)
