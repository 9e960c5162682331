// Stand-in for the sign-in SDK's reCAPTCHA call wrapper: it runs the wrapped action with a token.
// R8 merged into it (ChallengeUtils.2) rememberLazyListState, the sheet's host screen and the
// coroutine start that runs a block in its scope at once (kotlin's startCoroutineUninterceptedOrReturn).
package app.payment.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import combine.FlowScope
import kotlinx.coroutines.CoroutineScope
import lowered.Lowered
import sheet.SheetHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ComposeUtils(private val action: (String) -> Any?) {
    fun runWithToken(token: String): Any? = action(token)

    companion object {
        @JvmStatic
        fun rememberState(composer: Composer): LazyListState = Lowered.value(composer) { rememberLazyListState() }

        /** The sheet host of the composition's screen. */
        @JvmStatic
        fun hostScreen(composer: Composer): SheetHost = components.ScreenComponents.hostProvider(composer).screen()

        /** Runs [block] on [receiver] in [scope] until it first suspends: its result, or COROUTINE_SUSPENDED. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun startUndispatched(scope: FlowScope, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Any? =
            (block as suspend CoroutineScope.() -> Unit).startCoroutineUninterceptedOrReturn(receiver, scope.continuation as Continuation<Unit>)
    }
}
