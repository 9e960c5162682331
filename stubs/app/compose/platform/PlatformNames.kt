// Naming scheme `app.compose.platform.*`: the view that hosts a composition, and content
// drawn by the platform host.
package app.compose.platform

import androidx.compose.runtime.Composer

typealias ComposeView = android.view.View

fun interface PlatformContent {
    fun render(composer: Composer, changed: Int)
}
