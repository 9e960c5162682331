/*
 * Checks two small adapters. DelegatingJob's await waits for the state flow to hold a non-null
 * value and returns it, and its cancel reaches the wrapped job. ComparatorAdapter sorts by the
 * function it is given.
 */
package lifecycle

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LifecycleHelpersTest {

    @Test
    fun delegatingJobAwaitsTheFirstNonNullStateAndCancelsWithItsJob() = runBlocking {
        val state = MutableStateFlow<Any?>(null)
        val job = CompletableDeferred<Any?>()
        val delegating = DelegatingJob(job, state)
        // Started undispatched, the body runs at once up to its suspension in await, so it is
        // already waiting when the state is set.
        val awaited = async(start = CoroutineStart.UNDISPATCHED) { delegating.await() }
        yield()
        assertFalse(awaited.isCompleted)
        state.value = "ready"
        assertEquals("ready", awaited.await())
        assertTrue(delegating.isActive)
        delegating.cancel(null)
        assertTrue(job.isCancelled)
        assertTrue(delegating.isCancelled)
    }

    @Test
    fun comparatorAdapterOrdersByItsFunction() {
        // The function returns the difference in length, so sorting gives lengths 1, 2, 3 whatever
        // the input order.
        val byLength = ComparatorAdapter(0) { a, b -> (a as String).length - (b as String).length }
        assertEquals(listOf("a", "bb", "ccc"), listOf("ccc", "a", "bb").sortedWith(byLength))
    }
}
