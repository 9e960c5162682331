package app.remote

import app.client.RemoteApiClient
import app.endpoints.ListKey
import app.installations.ErrorMapper
import app.model.Notice
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a list request and returns its value, throwing the mapped error on failure.
 *
 * @param path the path of the list.
 * @param fieldName the field name.
 * @param dataList The list of data.
 */
class ListRequestSafeJob(
    private val session: RemoteSession,
    private val path: String,
    private val fieldName: String,
    private val dataList: List<*>
) : suspend (CoroutineScope) -> Any? {
    /**
     * Sends ListKey(path).value rather than the raw path that ListRequestJob passes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (session.api as RemoteApiClient).sendList(ListKey(path).value, Notice(session.tag, fieldName), dataList)
            .also {
                // Failures are thrown after ErrorMapper.map. getOrNull then only unwraps a
                // success, whose value may still be null.
                val failure = it.exceptionOrNull()
                if (failure != null) throw ErrorMapper.map(failure)
            }
            .getOrNull()
}
