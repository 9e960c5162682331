// Naming scheme `layoutsupport.*` of e_2.y (MAP 1.4): steps of the runtime's inline Layout that the
// compiler outlined, as ComposerOutlines does them.
package layoutsupport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.helpers.GroupHelpers
import app.compose.outlined.ComposerOutlines

internal object LayoutSupport {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.setCompositeKeyHash(hash, composer, value, block)

    @JvmStatic
    fun startContent(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = ComposerOutlines.applyMaterializer(changed, materializer, updater, composer, key)

    /** Ends a box's four groups, each a node when its flag is set. */
    @JvmStatic
    fun endBox(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        GroupHelpers.closeGroups(composer, first, second, third, fourth)
}
