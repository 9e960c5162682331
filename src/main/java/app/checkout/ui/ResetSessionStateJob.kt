/*
 * Suspend job that clears the view model's error, sets status Removing, runs block on the current
 * state, publishes any error's message, then returns to Idle.
 */
package app.checkout.ui

import app.selmenix.ChallengeUtils
import kotlinx.coroutines.CoroutineScope

class ResetSessionStateJob(
    val viewModel: CheckoutViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        errorFlow.emit(null)

        statusFlow.emit(SessionStatus.Removing)

        val error = block(stateFlow.value)

        errorFlow.emit(if (error != null) with(ChallengeUtils) { error.errorMessageOf() } else null)

        statusFlow.emit(SessionStatus.Idle)
    }
}
