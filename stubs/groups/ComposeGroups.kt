// Naming scheme `groups.*`: steps of the runtime's inline Layout that the compiler
// outlined. A SkippableUpdater is its composer in compiled code, so the updater comes as one.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.helpers.GroupHelpers

internal object ComposeGroups {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        GroupHelpers.updateKeyHash(hash, composer, value, block)

    @JvmStatic
    fun materializeContent(
        updater: Composer,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        key: Int,
    ) = GroupHelpers.materializeContent(changed, materializer, SkippableUpdater(updater), composer, key)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        GroupHelpers.closeGroups(composer, first, second, third, fourth)
}
