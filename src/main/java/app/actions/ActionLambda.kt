/*
 * Holds the scope, keyboard controller and back dispatcher untyped and casts them only when
 * Compose runs the slot.
 */
package app.actions

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.topbar.TopAppBarContent
import kotlinx.coroutines.CoroutineScope

/** The top bar's navigation slot (kind 3): the back button. */
class ActionLambda(private val scope: Any?, private val keyboard: Any?, private val dispatcher: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 11 keeps the changed bits that matter. For example, changed 6 gives 6 and
        // 11 = 2, so a skipping composer redraws nothing.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null or wrongly typed scope or keyboard makes the cast throw. Only the dispatcher
            // may be null.
            TopAppBarContent.SurfaceContent(scope as CoroutineScope, keyboard as SoftwareKeyboardController, dispatcher as OnBackPressedDispatcher?, composer, 0)
        }
    }
}
