/*
 * Restarts the account content: when Compose calls this lambda again, the arguments captured here
 * are replayed to e_2.AccountContent.
 */
package support

import account.AccountScreenState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import lambda.Action
import lambda.ActionHandler
import screens.ScreenState

/** Recomposes the account content (e_2.AccountContent) with the values it was given. */
class AccountContentRestarter(
    private val isEnabled: Boolean,
    private val screen: ScreenState,
    private val state: AccountScreenState,
    private val onConfirm: Action,
    private val onCancel: Action,
    private val onEvent: ActionHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedArg the runtime passes is not read; the stored flags get bit 0 set and go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.AccountContent(isEnabled, screen, state, onConfirm, onCancel, onEvent, composer, updateChangedFlags(changed or 1))
}
