package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Queries a range of [path] with the session's notice.
 *
 * @param path The object being queried.
 * @param start Start of the range.
 * @param end End of the range.
 */
class RangeQueryJob(
    private val session: RemoteSession,
    private val path: String,
    private val start: Int,
    private val end: Int
) : suspend () -> Result<Any?> {
    /**
     * Mirrors SpanQueryJob but calls queryRange. Start and end reach the client unchecked, with
     * the session tag and label.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).queryRange(path, start, end, Notice(session.tag, session.label))
}
