// Steps of the runtime's inline Layout that the compiler outlined, under the names ChallengeUtils.2
// uses; they hand on to the steps the other naming schemes share. Also the runtime's state helpers
// and foundation's LazyLayout as the lowered lazy list (e_2.ScrollableLazyList) calls them.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.unit.Constraints
import groups.ComposeGroups
import lazylist.ListMeasurePolicy
import lowered.Lowered

internal object LayoutHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposeGroups.applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun materialize(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: Composer,
        composer: Composer,
        key: Int,
    ) = ComposeGroups.materializeContent(updater, materializer, composer, changed, key)

    /** rememberUpdatedState(value): one state kept across compositions, holding the latest [value]. */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
        Lowered.value(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

    /** derivedStateOf(policy, calculation). */
    @JvmStatic
    fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
        androidx.compose.runtime.derivedStateOf(policy, calculation)

    /** LazyLayout; a list's measure policy gets the composition's coroutine scope and graphics context for its item animations. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun LazyLayout(
        itemProvider: () -> Any?,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Lowered.compose(composer) {
        if (measurePolicy is ListMeasurePolicy) {
            measurePolicy.coroutineScope = rememberCoroutineScope()
            measurePolicy.graphicsContext = LocalGraphicsContext.current
        }
        androidx.compose.foundation.lazy.layout.LazyLayout(
            itemProvider as () -> LazyLayoutItemProvider,
            modifier,
            prefetchState,
            measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        )
    }
}
