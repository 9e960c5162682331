// Stand-in for the remote service's error mapping (see app/client/RemoteApiClient): a failed
// request becomes the IOException that callers see.
package app.installations

import java.io.IOException

object ErrorMapper {
    fun map(failure: Throwable): Throwable =
        failure as? IOException ?: IOException(failure.message ?: failure.toString(), failure)
}
