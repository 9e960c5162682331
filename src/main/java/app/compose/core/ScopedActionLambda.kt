/*
 * Draws the top bar's close action from a composable lambda by casting its three untyped captures
 * to the types SheetContent takes.
 */
package app.compose.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.topbar.TopAppBarContent
import kotlinx.coroutines.CoroutineScope

/** The top bar's actions (kind 4): the close button. */
class ScopedActionLambda(private val scope: Any?, private val keyboard: Any?, private val onClose: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        // This is the Compose skip check: when the masked flags equal 16 and the composer may
        // skip, the group is skipped and SheetContent is not called.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarContent.SheetContent(scope as CoroutineScope, keyboard as SoftwareKeyboardController, onClose as () -> Any?, composer, 0)
        }
    }
}
