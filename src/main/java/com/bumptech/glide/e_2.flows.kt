@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import app.flow2.DeferredFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The part of e_2 (MAP 1.3) that the payment sheet's state needs; e_2's other parts join it. */
abstract class e_2 {
    companion object {
        /** Maps this state flow with [transform]; its value is the transform of the current value. */
        @JvmStatic
        fun StateFlow<Any?>.mapState(transform: (Any?) -> Any?): DeferredFlow =
            DeferredFlow(map(transform), { transform(value) })

        /** Combines two state flows with [block]; the value is the block of their current values. */
        @JvmStatic
        fun g0(flow1: StateFlow<Any?>, flow2: StateFlow<Any?>, block: (Any?, Any?) -> Any?): DeferredFlow =
            DeferredFlow(combine(flow1, flow2) { a, b -> block(a, b) }, { block(flow1.value, flow2.value) })

        @JvmStatic
        fun f0(
            flow1: StateFlow<Any?>,
            flow2: StateFlow<Any?>,
            flow3: StateFlow<Any?>,
            transform: (Any?, Any?, Any?) -> Any?,
        ): DeferredFlow =
            DeferredFlow(
                combine(flow1, flow2, flow3) { a, b, c -> transform(a, b, c) },
                { transform(flow1.value, flow2.value, flow3.value) },
            )
    }
}
