package app.flow2

import app.compose.core.ScopeCollector
import app.compose.core.ScopeOwner
import kotlinx.coroutines.flow.StateFlow

internal class CollectScopeLambda(private val collector: StateFlow<Any?>) :
    suspend (ScopeOwner) -> Unit {

    /**
     * StateFlow collection never returns normally, so this ends only by throwing.
     */
    override suspend fun `invoke`(scope: ScopeOwner) {
        collector.collect(ScopeCollector(scope, 3))
    }
}
