package authui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.AuthFlowState
import com.bumptech.glide.e_2
import lambda.Action
import lambda.ActionHandler

/** Recomposes the auth pane's content (e_2.K) with the values it was given, in K's order. */
class AuthContentRestart(
    private val state: AuthFlowState,
    private val goBackEnabled: Boolean,
    private val onCancelClick: Action,
    private val onContinueClick: Action,
    private val onClickableTextClick: ActionHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.K(updateChangedFlags(changed or 1), composer, state, onCancelClick, onContinueClick, onClickableTextClick, goBackEnabled)
}
