// Library members that MultiActionLambda calls under other names: Offset's coordinates from a
// packed value, FocusRequester's freeFocus, the fragment transition's beginDelayedTransition, and
// the lazy-list state's scroll position (private to the library, read by reflection) with its
// nearest range.
package app.ui.lambda2

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.FragmentTransitionImpl

fun Offset.Companion.getX(packed: Long): Float = Offset(packed).x

fun Offset.Companion.getY(packed: Long): Float = Offset(packed).y

/** Gives up the focus that [target] captured. */
fun FocusRequester.Companion.release(target: FocusRequester) {
    target.freeFocus()
}

fun FragmentTransitionImpl.c(container: ViewGroup, transition: Any?) = beginDelayedTransition(container, transition)

private val scrollPositionField = LazyListState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }

internal val LazyListState.scrollPosition: LazyListScrollPosition get() = scrollPositionField.get(this) as LazyListScrollPosition

internal val LazyListScrollPosition.nearestRange: LazyLayoutNearestRangeState get() = nearestRangeState
