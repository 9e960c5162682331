// Naming scheme `groups.*` of ChallengeUtils.6: steps of the runtime's inline Layout that
// the compiler outlined, as ComposerOutlines does them.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.outlined.ComposerOutlines

internal object GroupHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.setCompositeKeyHash(hash, composer, value, block)

    @JvmStatic
    fun startContent(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = ComposerOutlines.applyMaterializer(changed, materializer, updater, composer, key)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        updateKeyHash(hash, composer, value, block)

    @JvmStatic
    fun materializeContent(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = startContent(changed, materializer, updater, composer, key)

    /** Ends an outlined column's four groups, each a node when its flag is set. */
    @JvmStatic
    fun endColumn(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.compose.helpers.GroupHelpers.closeGroups(composer, first, second, third, fourth)

    /** Ends an outlined box's four groups, as [endColumn]. */
    @JvmStatic
    fun endBox(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endColumn(composer, first, second, third, fourth)
}
