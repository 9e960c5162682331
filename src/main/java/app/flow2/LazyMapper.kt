/*
 * Calls transform on the source's current value each time it is invoked.
 */
package app.flow2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow

internal class LazyMapper(
    private val transform: (Any?) -> Any?,
    private val source: StateFlow<*>,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun `invoke`(): Any? {
        return when (kind) {
            // Kind 0 unwraps a StateFlow result; any other result type throws ClassCastException.
            0 -> (transform(source.value) as StateFlow<*>).value
            else -> transform(source.value)
        }
    }
}
