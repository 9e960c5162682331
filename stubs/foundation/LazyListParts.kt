// The foundation library's pieces of a lazy list that the lowered list (e_2.ScrollableLazyList) builds
// itself: its semantics (index for key, scroll range, scroll-by and scroll-to-index actions), the
// scrollable container's clip, the overscroll effect and the scrollable modifier, and the list
// state's internal modifiers; each hands on to androidx.compose.foundation, which keeps some internal,
// hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package foundation

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.ListSemanticState
import lowered.Lowered

/** The list state's internal modifiers, beyond-bounds info and prefetch state (lazylist's names read them here). */
object ListStateParts {
    fun remeasurementModifier(state: LazyListState): Modifier = state.remeasurementModifier
    fun awaitLayoutModifier(state: LazyListState): Modifier = state.awaitLayoutModifier
    fun beyondBoundsInfo(state: LazyListState): LazyLayoutBeyondBoundsInfo = state.beyondBoundsInfo
    fun prefetchState(state: LazyListState): LazyLayoutPrefetchState = state.prefetchState
}

/** The index of the item whose key is the one given, -1 if none; [kind] is the R8 lambda's case, 0 here. */
class ItemKeyLambda(private val itemProvider: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any) -> Int {
    override fun invoke(key: Any): Int {
        val provider = itemProvider() as LazyLayoutItemProvider
        for (index in 0 until provider.itemCount) {
            if (provider.getKey(index) == key) return index
        }
        return -1
    }
}

/** The list's scroll offset as its semantics report it; [kind] is the R8 lambda's case, 5 here. */
class ScrollValueLambda(private val state: ListSemanticState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Float {
    override fun invoke(): Float = state.semantics.scrollOffset
}

/** The list's estimated greatest scroll offset as its semantics report it; [kind] is the R8 lambda's case, 1 here. */
class MaxScrollLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") itemProvider: () -> Any?,
    private val state: ListSemanticState,
) : () -> Float {
    override fun invoke(): Float = state.semantics.maxScrollOffset
}

/** The semantics scroll-by action: scrolls the list by y (vertical) or x, animated; [kind] is the R8 lambda's case, 1 here. */
class ScrollByLambda(
    private val isVertical: Boolean,
    private val scope: CoroutineScope,
    private val state: ListSemanticState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float, Float) -> Boolean {
    override fun invoke(x: Float, y: Float): Boolean {
        val delta = if (isVertical) y else x
        scope.launch { (state.state as ScrollableState).animateScrollBy(delta) }
        return true
    }
}

/** The semantics scroll-to-index action: scrolls the list to an item in range; [kind] is the R8 lambda's case, 4 here. */
class ScrollToIndexLambda(
    private val itemProvider: () -> Any?,
    private val scope: CoroutineScope,
    private val state: ListSemanticState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val itemCount = (itemProvider() as LazyLayoutItemProvider).itemCount
        require(index >= 0 && index < itemCount) { "Can't scroll to index $index, it is out of bounds [0, $itemCount)" }
        scope.launch { state.semantics.scrollToItem(index) }
        return true
    }
}

/** The list's semantics: index for key, the scroll range on its axis, the actions that are given, the collection info. */
class SemanticsPropertiesLambda(
    private val indexForKey: (Any) -> Int,
    private val isVertical: Boolean,
    private val scrollAxisRange: ScrollAxisRange,
    private val scrollBy: ((Float, Float) -> Boolean)?,
    private val scrollToIndex: ((Int) -> Boolean)?,
    private val collectionInfo: CollectionInfo,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val properties = receiver as SemanticsPropertyReceiver
        properties.indexForKey(indexForKey)
        if (isVertical) properties.verticalScrollAxisRange = scrollAxisRange else properties.horizontalScrollAxisRange = scrollAxisRange
        if (scrollBy != null) properties.scrollBy(action = scrollBy)
        if (scrollToIndex != null) properties.scrollToIndex(action = scrollToIndex)
        properties.collectionInfo = collectionInfo
    }
}

/** The scrollable container's clip: on the cross axis it leaves room for the items' shadows. */
object ScrollableClip {
    val clipPadding: Dp = androidx.compose.foundation.MaxSupportedElevation

    @JvmField
    val verticalClip: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)

    @JvmField
    val horizontalClip: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)
}

object OverscrollEffects {
    /** rememberOverscrollEffect(): the platform's overscroll (stretch or glow). */
    @JvmStatic
    fun rememberOverscrollEffect(composer: Composer): OverscrollEffect = Lowered.value(composer) { rememberOverscrollEffect() }
}

/** The modifier that draws the overscroll effect. */
fun OverscrollEffect.effectModifier(): Modifier = effectModifier

object Scrollables {
    /** Modifier.scrollable on [state] with the list's own interaction source (the state's, which is mutable). */
    @JvmStatic
    fun scrollable(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        overscrollEffect: OverscrollEffect?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: InteractionSource,
    ): Modifier = modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource as MutableInteractionSource)
}
