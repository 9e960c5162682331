// kotlinx-coroutines' combine internals under the names ChallengeUtils.2 uses: the flow scope a
// combine runs in, and its block, which collects the latest values of all flows (arrays made by the
// factory) and hands each array to the transform on the collector; kotlinx's combineTransform does
// the work.
package combine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The scope of a combine: the caller's continuation and its context. */
class FlowScope(@JvmField val continuation: Continuation<Any?>, override val coroutineContext: CoroutineContext) : CoroutineScope

@Suppress("UNUSED_PARAMETER")
class CombineBlock(
    unused: Any?,
    private val arrayFactory: () -> Any?,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = collector.emitAll(
        combineTransform(flows.asList()) { values ->
            val array = (arrayFactory() as Array<Any?>?) ?: arrayOfNulls(values.size)
            values.copyInto(array)
            transform(array)
        },
    )
}
