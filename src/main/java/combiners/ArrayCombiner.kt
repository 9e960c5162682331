package combiners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Combines six flows into the [mapper]'s result of their latest values. */
class ArrayCombiner(
    kind: Int,
    flows: Array<Flow<Any?>>,
    mapper: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> by combine(*flows, transform = { values -> mapper(values[0], values[1], values[2], values[3], values[4], values[5]) })
