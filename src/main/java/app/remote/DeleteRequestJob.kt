package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Delete request with the session's notice.
 *
 * @param fieldName the field name.
 * @param fieldValue the field value.
 */
class DeleteRequestJob(
    private val session: RemoteSession,
    private val fieldName: String,
    private val fieldValue: String
) : suspend () -> Result<Any?> {
    /**
     * The notice takes the session tag and label; the field pair goes as separate arguments.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).delete(Notice(session.tag, session.label), fieldName, fieldValue)
}
