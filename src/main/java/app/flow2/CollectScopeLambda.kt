/*
 * Adapts a StateFlow into a suspend function over a ProduceStateScope, collecting it there.
 */
package app.flow2

import app.compose.core.ScopeCollector
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.StateFlow

internal class CollectScopeLambda(private val flow: StateFlow<Any?>) :
    suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun `invoke`(scope: ProduceStateScope<Any?>) {
        // StateFlow collection never completes normally, so only cancellation ends this call.
        flow.collect(ScopeCollector(scope, 3))
    }
}
