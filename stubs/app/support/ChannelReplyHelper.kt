// Steps of the Compose runtime's inline remember and Layout that the compiler outlined, under the
// name the top bar uses; each does what the inline code does.
package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.core.ComposerUpdater

object ChannelReplyHelper {
    /** Opens the groups [outer] and [inner] and gives the value remembered there. */
    @JvmStatic
    fun startRememberGroups(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceGroup(outer)
        composer.startReplaceGroup(inner)
        return composer.rememberedValue()
    }

    /** Remembers the key hash and applies it to the node being built. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }

    /** Applies the node's modifier through [materializer], then opens the content group [key]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: ComposerUpdater, composer: Composer, key: Int) {
        (materializer as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit)(SkippableUpdater(updater.composer), composer, changed)
        composer.startReplaceGroup(key)
    }

    /** Ends four groups, innermost first: a node where the flag is true, else a replaceable group. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
