/*
 * Builds a p_2 from the store, viewModel.b, y.x0_2.Default and an l_2 action, then hands it with
 * the caller's continuation to Ga.e_2.L0, suspending unless that call returns directly.
 */
package app.flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CollectSuspendLambda(private val viewModel: p1_2, private val store: q1_2) {
    suspend fun collect() {
        val action = l_2(store, null, 0)
        val priority = y.x0_2.Default
        val source = viewModel.b
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Ga.e_2.L0(p_2(store, source, priority, action, null), continuation)
        }
    }
}
