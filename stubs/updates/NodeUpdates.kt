// Naming scheme `updates.*` of ChallengeUtils.6: Updater.set on the node being built.
package updates

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

internal object NodeUpdates {
    @JvmStatic
    fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = d7.CollectionsUtils.update(composer, value, block)
}
