package authui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import auth.AuthFlowState
import auth.AuthViewEffect
import com.bumptech.glide.e_2
import hosts.HostState
import kotlinx.coroutines.CoroutineScope
import lambda.Action
import lambda.ActionHandler
import payment.HostStateValue
import platform.LinkHandler

/** What the auth pane (e_2.AuthPane) selects from its host's state: the web authentication's outcome. */
class StateSelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as HostStateValue).selected

    companion object {
        @JvmField
        val INSTANCE = StateSelector()
    }
}

/** The auth pane's effect: hands the web authentication's outcome, as [outcome] holds it now, to [onWebAuthFlowFinished]. */
class WebAuthFinishedEffect(
    private val onWebAuthFlowFinished: ActionHandler,
    private val outcome: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onWebAuthFlowFinished(outcome.value)
    }
}

/**
 * Runs the auth pane's view effect: a link opens with [linkHandler], the bank's web authentication
 * is handed to the sheet ([host]), which opens it in the browser; then [onViewEffectLaunched].
 */
class ViewEffectLauncher(
    private val viewEffect: AuthViewEffect,
    private val linkHandler: LinkHandler,
    private val host: HostState,
    private val onViewEffectLaunched: Action,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewEffect) {
            is AuthViewEffect.OpenUrl -> linkHandler.openUri(viewEffect.url)
            is AuthViewEffect.OpenWebAuth -> host.viewModel.viewEffect.value = U8.k_2(viewEffect.url)
        }
        onViewEffectLaunched()
    }
}

/** Recomposes the auth pane (e_2.AuthPane) with the values it was given. */
class AuthScreenRestart(
    private val state: AuthFlowState,
    private val onContinueClick: Action,
    private val onCancelClick: Action,
    private val onClickableTextClick: ActionHandler,
    private val onWebAuthFlowFinished: ActionHandler,
    private val onViewEffectLaunched: Action,
    private val goBackEnabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.AuthPane(
        state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished, onViewEffectLaunched, goBackEnabled,
        composer, updateChangedFlags(changed or 1),
    )
}
