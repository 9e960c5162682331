/*
 * Adapts a suspending transform into a suspend function over a CoroutineScope, calling it once per
 * invocation.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import app.compose.core.ScopeState
import kotlinx.coroutines.CoroutineScope

internal class CollectWithLambda(
    private val transform: suspend (Any?) -> Any?,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun `invoke`(scope: CoroutineScope) {
        // The transform's returned value is discarded.
        transform(ScopeState(state, scope.coroutineContext, 1))
    }
}
