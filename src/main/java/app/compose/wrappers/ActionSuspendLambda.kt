/*
 * Suspending block that collects the owner's host session store events, handing each one to an
 * EventCollector built with owner and 15.
 */
package app.compose.wrappers

import app.flow.EventCollector
import kotlinx.coroutines.CoroutineScope

class ActionSuspendLambda(
    val owner: ScopeContext,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ((owner.host.session)
            .store
            .events)
            .collect(
                EventCollector(owner, 15)
            )
    }
}
