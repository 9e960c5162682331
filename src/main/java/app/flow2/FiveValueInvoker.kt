/*
 * Zero-argument function that reads the current values of five StateFlows in argument order and
 * passes them to block, so each call recomputes from fresh snapshots.
 */
package app.flow2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow

internal class FiveValueInvoker(
    private val block: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val first: StateFlow<*>,
    private val second: StateFlow<*>,
    private val third: StateFlow<*>,
    private val fourth: StateFlow<*>,
    private val fifth: StateFlow<*>,
) : Lambda<Any?>(0), () -> Any? {
    override fun `invoke`(): Any? {
        return block.`invoke`(
            first.value,
            second.value,
            third.value,
            fourth.value,
            fifth.value
        )
    }
}
