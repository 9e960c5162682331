// A coroutine body that collects a flow to its end, under the name the lowered code uses.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** A coroutine body that collects [flow] to its end. */
class CollectBlock(private val flow: Flow<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
