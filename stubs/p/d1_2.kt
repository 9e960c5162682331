// Obfuscated naming scheme: group steps around `remember` as the compiler outlined them.
package p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.helpers.GroupHelpers
import app.compose.outlined.ComposerOutlines

object d1_2 {
    /** Opens the groups [outer] and [inner]; the remembered value of the inner one. */
    @JvmStatic
    fun f(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }

    /** Ends a group ([isNode] for a node), opens [key]; its remembered value. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** The node's compound key hash set (remembered as [hash]). */
    @JvmStatic
    internal fun n(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.setCompositeKeyHash(hash, composer, value, block)

    /** Applies the node's modifier, then opens the content group [key]. */
    @JvmStatic
    internal fun o(changed: Int, materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
        ComposerOutlines.applyMaterializer(changed, materializer, updater, composer, key)

    /** Ends four groups in turn, each a node when its flag is set. */
    @JvmStatic
    internal fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        GroupHelpers.closeGroups(composer, first, second, third, fourth)
}
