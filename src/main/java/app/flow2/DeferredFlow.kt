/*
 * StateFlow whose emissions come from an upstream flow but whose current value is computed on each
 * read by a provider, so value and collected emissions are not tied together.
 */
package app.flow2

import d7.CollectionsUtils
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DeferredFlow(
    private val upstream: Flow<Any?>,
    private val valueProvider: () -> Any?,
) : StateFlow<Any?> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        CollectionsUtils.asFlow(upstream).collect(collector)
        // after the upstream completes, suspend until the collecting job is cancelled
        awaitCancellation()
    }

    override val value: Any?
        get() {
            return valueProvider.`invoke`()
        }

    /**
     * Holds a single element: whatever the provider returns at read time.
     */
    override val replayCache: List<Any?>
        get() = listOf(value)
}
