/*
 * Waits 250 milliseconds and then sets the shared progress float state back to zero, which
 * recomposes anything that reads it.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProgressResetCoroutine(
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(250)
        progress.floatValue = 0f
    }
}
