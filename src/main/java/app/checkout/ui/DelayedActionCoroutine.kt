/*
 * Waits 1.5 seconds and then calls onFinished on the captured status. The status must be a
 * LoadingLabelState, otherwise the cast throws.
 */
package app.checkout.ui

import app.checkout.state.ButtonStatus
import app.checkout.state.LoadingLabelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActionCoroutine(
    private val status: ButtonStatus
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(1500)
        (status as LoadingLabelState).onFinished()
    }
}
