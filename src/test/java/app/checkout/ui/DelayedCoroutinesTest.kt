/*
 * Both small delayed coroutines are tested on runTest's virtual time. DelayedCallbackCoroutine
 * waits and then runs whichever lambda its state holds at that point, and only when its enabled
 * state is true. ProgressResetCoroutine sets a float state to 0 after its wait, unless it is
 * cancelled first.
 */
package app.checkout.ui

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelayedCoroutinesTest {

    @Test
    fun callbackRunsLatestLambdaAfterDelayOnlyWhenEnabled() = runTest {
        val calls = ArrayList<String>()
        val callback = mutableStateOf({ calls += "first" })
        val job = launch { DelayedCallbackCoroutine(mutableStateOf(true), callback)(this) }
        advanceTimeBy(1000)
        // The lambda is swapped before the wait ends. Only "latest" is recorded, so the state is
        // read when the wait ends, not when the coroutine starts.
        callback.value = { calls += "latest" }
        advanceTimeBy(501)
        assertEquals(listOf("latest"), calls)
        job.join()
        // With the enabled state false, calling the body directly returns without appending
        // anything.
        DelayedCallbackCoroutine(mutableStateOf(false), callback)(this)
        assertEquals(listOf("latest"), calls)
    }

    @Test
    fun progressResetsAfterItsWaitUnlessCancelled() = runTest {
        val progress = mutableFloatStateOf(0.6f)
        val cancelled = launch { ProgressResetCoroutine(progress)(this) }
        // Cancelling at 200 ms comes before the wait ends, and runCurrent then processes the
        // cancellation, so the progress keeps 0.6.
        advanceTimeBy(200)
        cancelled.cancel()
        runCurrent()
        assertEquals(0.6f, progress.floatValue)
        launch { ProgressResetCoroutine(progress)(this) }
        // A new run does reset the progress within 251 ms, so the wait is longer than 200 ms and
        // at most 251 ms.
        advanceTimeBy(251)
        assertEquals(0f, progress.floatValue)
    }
}
