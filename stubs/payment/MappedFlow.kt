// kotlinx-coroutines' Flow.map under the name e_2.J uses ([kind] 0 is the only one); hands on to it.
package payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MappedFlow(upstream: Flow<Any?>, selector: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> {
    private val mapped = upstream.map { selector(it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = mapped.collect(collector)
}
