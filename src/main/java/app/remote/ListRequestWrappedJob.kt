package app.remote

import app.client.RemoteApiClient
import app.endpoints.CheckedListKey
import app.installations.ErrorMapper
import app.model.Notice
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a checked list request and returns its value, throwing the mapped error on failure.
 *
 * @param path the path of the list.
 * @param fieldName the field name.
 * @param dataList The list of data.
 */
class ListRequestWrappedJob(
    private val session: RemoteSession,
    private val path: String,
    private val fieldName: String,
    private val dataList: List<*>
) : suspend (CoroutineScope) -> Any? {
    /**
     * Sends CheckedListKey(path).value, not the raw path used by ListRequestCheckedJob.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (session.api as RemoteApiClient).sendCheckedList(CheckedListKey(path).value, Notice(session.tag, fieldName), dataList)
            .also {
                // Failures are thrown after ErrorMapper.map, so a returned null always means a
                // successful null value.
                val failure = it.exceptionOrNull()
                if (failure != null) throw ErrorMapper.map(failure)
            }
            .getOrNull()
}
