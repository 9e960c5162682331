// kotlinx-coroutines' terminal collect under the name the lowered code uses.
package flowterminals

import kotlinx.coroutines.flow.Flow

object FlowTerminals {
    /** Collects [flow] to its end, dropping its values. */
    @JvmStatic
    suspend fun collect(flow: Flow<Any?>) = flow.collect {}
}
