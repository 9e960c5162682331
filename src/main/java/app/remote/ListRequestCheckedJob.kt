package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Sends a checked list request and returns its result.
 *
 * @param path The path.
 * @param fieldName The field name.
 * @param dataList The list of data to be sent.
 */
class ListRequestCheckedJob(
    private val session: RemoteSession,
    private val path: String,
    private val fieldName: String,
    private val dataList: List<*>
) : suspend () -> Result<Any?> {
    /**
     * Same as ListRequestJob but through sendCheckedList. The Result comes back unchanged, failure
     * included.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).sendCheckedList(path, Notice(session.tag, fieldName), dataList)
}
