package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an action and hands its result to the monitor on the main dispatcher.
 *
 * @param action The action to execute.
 * @param monitor Receives the action's result.
 */
class InvokeAndRecordJob(
    private val action: suspend () -> Result<Any?>,
    private val session: RemoteSession,
    private val monitor: Listener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the caller's context. An exception here skips the monitor, which only ever
        // receives a returned Result.
        val result = action()
        withContext(Dispatchers.Main) {
            monitor(result)
        }
    }
}
