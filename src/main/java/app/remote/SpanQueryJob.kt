package app.remote

import app.client.RemoteApiClient
import app.model.Notice

/**
 * Queries a span of [path] with the session's notice.
 *
 * @param path The queried path.
 * @param start Start of the span.
 * @param end End of the span.
 */
class SpanQueryJob(
    private val session: RemoteSession,
    private val path: String,
    private val start: Int,
    private val end: Int
) : suspend () -> Result<Any?> {
    /**
     * The notice pairs the session tag with session.label, both read at call time. Start and end
     * pass through unchecked.
     */
    override suspend fun invoke(): Result<Any?> =
        (session.api as RemoteApiClient).querySpan(path, start, end, Notice(session.tag, session.label))
}
