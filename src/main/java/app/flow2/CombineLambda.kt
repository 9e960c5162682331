/*
 * Combine step that turns the array of latest values into one emitted value; kind decides whether
 * transform runs as a plain five-argument function or as a four-argument suspending one.
 */
package app.flow2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

internal class CombineLambda(
    private val transform: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun `invoke`(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            // Kind 0 reads exactly five entries, so values must hold at least five or indexing
            // throws.
            0 -> {
                collector.emit(
                    transform(
                        values[0],
                        values[1],
                        values[2],
                        values[3],
                        values[4]
                    )
                )
            }
            else -> {
                // If transform returns the suspended marker, emit waits until the continuation is
                // resumed with a result; otherwise the returned value is emitted at once.
                collector.emit(
                    // here the transform is a suspending function of four values; its last argument is the continuation
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        transform(
                            values[0],
                            values[1],
                            values[2],
                            values[3],
                            continuation
                        )
                    }
                )
            }
        }
    }
}
