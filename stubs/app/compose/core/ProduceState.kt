// The Compose runtime's produceState helpers under the names the lowered code uses. R8 merged each
// with other classes behind a kind number; only the kinds that the code builds are here.
package app.compose.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

/** Kind 3: collectAsState's collector, which sets the produced state to each value. */
class ScopeCollector(private val scope: ProduceStateScope<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}

/** Kind 1: produceState's scope over its state, in the producing coroutine's context. */
class ScopeState(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            awaitCancellation()
        } finally {
            onDispose()
        }
}
