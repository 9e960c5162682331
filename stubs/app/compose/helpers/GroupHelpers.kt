// Naming scheme `app.compose.helpers.*`: steps of the runtime's inline Layout that the
// compiler outlined, as ComposerOutlines does them.
package app.compose.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.outlined.ComposerOutlines

internal object GroupHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.setCompositeKeyHash(hash, composer, value, block)

    @JvmStatic
    fun materializeContent(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = ComposerOutlines.applyMaterializer(changed, materializer, updater, composer, key)

    /** Ends four groups in turn, each a node when its flag is set. */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
        if (third) composer.endNode() else composer.endReplaceableGroup()
        if (fourth) composer.endNode() else composer.endReplaceableGroup()
    }
}
