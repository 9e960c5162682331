// Compose's node updater under the name the lowered code uses: Updater.set.
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

internal object ComposeHelpers {
    @JvmStatic
    fun <V> updateNode(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}
