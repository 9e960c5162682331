/*
 * Zero-argument function that reads six flows' current values in argument order and calls block
 * with them; for the three DeferredFlow arguments the value comes from their providers, so each
 * call reruns those providers.
 */
package app.flow2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SixValueInvoker(
    private val block: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val first: DeferredFlow,
    private val second: StateFlow<*>,
    private val third: MutableStateFlow<*>,
    private val fourth: DeferredFlow,
    private val fifth: StateFlow<*>,
    private val sixth: DeferredFlow,
) : Lambda<Any?>(0), () -> Any? {
    override fun `invoke`(): Any? {
        return block.`invoke`(
            first.value,
            second.value,
            third.value,
            fourth.value,
            fifth.value,
            sixth.value
        )
    }
}
