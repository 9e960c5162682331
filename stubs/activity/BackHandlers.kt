// The activity library's BackHandler as the lowered code calls it.
package activity

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import lowered.Lowered

object BackHandlers {
    /** BackHandler(enabled, onBack): back presses run [onBack] while [enabled]. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        Lowered.compose(composer) { BackHandler(enabled) { onBack() } }
}
