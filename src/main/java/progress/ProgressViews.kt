package progress

import androidx.compose.runtime.Composer
import app.ui.components.Components

/** The bank screens' spinner (Components.progressIndicator) under the name e_2.y uses. */
object ProgressViews {
    @JvmStatic
    fun loadingIndicator(composer: Composer, changed: Int) = Components.progressIndicator(composer, changed)
}
