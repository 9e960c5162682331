// Steps of the runtime's inline Layout that the compiler outlined, under the names ChallengeUtils.2
// uses; they hand on to the steps the other naming schemes share.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import groups.ComposeGroups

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
}
