// Steps of Compose's Layout that R8 outlined, under the names the lowered code uses.
package widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.outlined.ComposerOutlines

internal object ComposeSteps {
    /** Remembers the key hash and applies it to the node being built. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.setCompositeKeyHash(hash, composer, value, block)

    /** Applies the node's modifier, then opens the content group [key]. */
    @JvmStatic
    fun invokeSlot(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = ComposerOutlines.applyMaterializer(changed, materializer, updater, composer, key)
}
