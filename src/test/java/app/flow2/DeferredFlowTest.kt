/*
 * Exercises DeferredFlow. Its value and replayCache are computed from its function on each read.
 * Collecting it passes on upstream elements without consecutive repeats, then keeps the collector
 * suspended until it is cancelled.
 */
package app.flow2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DeferredFlowTest {

    @Test
    fun valueIsReadOnEachAccessAndCollectionWaitsForCancellation() = runTest {
        val source = MutableStateFlow(1)
        val flow = DeferredFlow(flowOf(1, 1, 2, 2, 3)) { source.value * 10 }
        assertEquals(10, flow.value)
        source.value = 2
        assertEquals(listOf(20), flow.replayCache)
        val seen = ArrayList<Any?>()
        val job = launch { flow.collect { seen += it } }
        runCurrent()
        // Upstream 1, 1, 2, 2, 3 arrives as 1, 2, 3, and the job stays active after the last
        // element.
        assertEquals(listOf(1, 2, 3), seen)
        assertTrue(job.isActive)
        job.cancel()
        runCurrent()
        assertTrue(job.isCancelled)
    }
}
