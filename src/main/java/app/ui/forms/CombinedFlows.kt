package app.ui.forms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The fields' streams combined (kotlinx's combine), by [kind]: 12 the first value that is not null,
 * in the fields' order (a row's status); 13 the values' lists one after another (a section's layout).
 */
class CombinedFlows(private val flows: Array<Flow<Any?>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(*flows) { values -> combineValues(kind == 12, values.asList()) }.collect(collector)
}

/** The current value of CombinedFlows' result from the fields' state flows: kind 11 as its 12, kind 12 as its 13. */
class FlowListMapper(private val kind: Int, private val flows: List<*>) : () -> Any? {
    override fun invoke(): Any? = combineValues(kind == 11, flows.map { (it as StateFlow<*>).value })
}

private fun combineValues(firstNotNull: Boolean, values: List<Any?>): Any? =
    if (firstNotNull) values.firstOrNull { it != null } else values.flatMap { it as List<*> }
