// Naming scheme `app.compose.outlined.*`: steps of the runtime's inline Layout that the
// compiler outlined; each does what the inline code does.
package app.compose.outlined

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

internal object ComposerOutlines {
    /** Remembers the key hash and applies it to the node being built. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Applies the node's modifier, then opens the content group [key]. */
    @JvmStatic
    fun applyMaterializer(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Opens the replaceable groups [outer] and [inner] and gives the value remembered there. */
    @JvmStatic
    fun startGroupsAndRemembered(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }
}
