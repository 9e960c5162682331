// The lazy list's measure policy, semantic state, beyond-bounds state and the list state's modifiers
// under the names the lowered lazy list (e_2.ScrollableLazyList) uses; each hands on to
// androidx.compose.foundation.lazy, which keeps them internal, hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import foundation.ListStateParts
import kotlinx.coroutines.CoroutineScope

val LazyListState.remeasurementModifier: Modifier get() = ListStateParts.remeasurementModifier(this)

val LazyListState.awaitLayoutModifier: Modifier get() = ListStateParts.awaitLayoutModifier(this)

val LazyListState.beyondBoundsInfo: LazyLayoutBeyondBoundsInfo get() = ListStateParts.beyondBoundsInfo(this)

val LazyListState.prefetchState: LazyLayoutPrefetchState get() = ListStateParts.prefetchState(this)

/** The list's semantic state: the library's LazyLayoutSemanticState for [state], and the list's orientation. */
class ListSemanticState(val state: LazyListState, val isVertical: Boolean) {
    internal val semantics = androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)
}

internal typealias BeyondBoundsState = LazyLayoutBeyondBoundsState

/** The list's beyond-bounds state: [beyondBoundsItemCount] items laid out past each end. */
fun BeyondBoundsState(state: LazyListState, beyondBoundsItemCount: Int): LazyLayoutBeyondBoundsState =
    LazyListBeyondBoundsState(state, beyondBoundsItemCount)

/** The modifier that lays out items beyond the visible bounds when focus or a bring-into-view asks for them. */
fun BeyondBoundsElement(
    state: LazyLayoutBeyondBoundsState,
    beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
): Modifier = LazyLayoutBeyondBoundsModifierLocal(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)

private val measurePolicyConstructor =
    Class.forName("androidx.compose.foundation.lazy.LazyListKt\$rememberLazyListMeasurePolicy\$1\$1").declaredConstructors.single().apply { isAccessible = true }

/**
 * The lazy list's measure policy: the library's own (the lambda its rememberLazyListMeasurePolicy
 * builds, made by reflection as the class is private), which measures the visible items with
 * measureLazyList from the state's scroll position and hands the result to the state. Sticky headers
 * are on. Its item animations run in [coroutineScope] with [graphicsContext], which
 * helpers.LayoutHelpers.LazyLayout hands in before the first measure.
 */
class ListMeasurePolicy(
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val state: LazyListState,
    private val itemProvider: () -> Any?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {
    internal var coroutineScope: CoroutineScope? = null
    internal var graphicsContext: GraphicsContext? = null

    @Suppress("UNCHECKED_CAST")
    private val measure by lazy {
        measurePolicyConstructor.newInstance(
            state, isVertical, contentPadding, reverseLayout, itemProvider, verticalArrangement, horizontalArrangement,
            true, beyondBoundsItemCount, coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment,
        ) as (LazyLayoutMeasureScope, Constraints) -> MeasureResult
    }

    override fun invoke(scope: LazyLayoutMeasureScope, constraints: Constraints): MeasureResult = measure(scope, constraints)
}
