// The runtime's Updater.set under the name ChallengeUtils.2 uses (Updater.set).
package effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import util.ComposeHelpers

internal object Effect {
    @JvmStatic
    fun <T> update(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) = ComposeHelpers.updateNode(composer, value, block)
}
