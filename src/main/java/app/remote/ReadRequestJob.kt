package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Read request with the session's notice.
 *
 * @param recipient Recipient field.
 * @param memo Memo field.
 */
class ReadRequestJob(
    private val session: RemoteSession,
    private val recipient: String,
    private val memo: String
) : suspend () -> Result<Any?> {
    /**
     * The notice takes the session tag and label; recipient and memo go as separate arguments.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).read(Notice(session.tag, session.label), recipient, memo)
}
