/*
 * After 1.5 seconds, calls the callback held in a State, but only if the enabled flag was true
 * when the coroutine started.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallbackCoroutine(
    private val enabled: MutableState<Boolean>,
    private val callback: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (enabled.value) {
            delay(1500)
            // The State is read after the delay, so a callback swapped in meanwhile is the one
            // that runs.
            callback.value()
        }
    }
}
