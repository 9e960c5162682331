@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import app.flow2.DeferredFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The part of e_2 (MAP 1.3) that the payment sheet's state needs; e_2's other parts join it. */
abstract class e_2 {
    companion object {
        /** Maps this state flow with [transform]; its value is the transform of the current value. */
        @JvmStatic
        fun StateFlow<Any?>.mapState(transform: (Any?) -> Any?): DeferredFlow =
            DeferredFlow(map(transform), { transform(value) })
    }
}
