package app.remote

import app.client.RemoteApiClient
import app.endpoints.PutChannel
import app.model.Notice

/**
 * Sends a two-field body to an endpoint through the session's API client.
 *
 * @param endpoint Target endpoint.
 * @param fieldName Body field name.
 * @param fieldValue Body field value.
 */
class PutRequestJob(
    private val session: RemoteSession,
    private val endpoint: PutChannel,
    private val fieldName: String,
    private val fieldValue: String
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        // Each call rebuilds the body from the session tag current at that moment.
        val body = Notice(session.tag, fieldName, fieldValue)
        // A non-RemoteApiClient api throws ClassCastException instead of yielding a failed Result.
        return (session.api as RemoteApiClient).put(endpoint, body)
    }
}
