// The Compose runtime's Updater.set under the name the top bar (Java, package app.topbar) calls.
package app.topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object CollectionsUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(Any?) -> Unit)
}
