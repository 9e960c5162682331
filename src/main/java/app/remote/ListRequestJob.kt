package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Sends a list request and returns its result.
 *
 * @param path The path the list request is sent to.
 * @param fieldName The name of the field.
 * @param dataList The list of data.
 */
class ListRequestJob(
    private val session: RemoteSession,
    private val path: String,
    private val fieldName: String,
    private val dataList: List<*>
) : suspend () -> Result<Any?> {
    /**
     * The notice holds only the tag and the field name. The Result, failure or not, goes back
     * unchanged.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).sendList(path, Notice(session.tag, fieldName), dataList)
}
