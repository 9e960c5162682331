// Stand-in for the bank-link service's result (the service is not rebuilt): canceled, failed, or
// completed with the session and bank token that only a test gives.
package financial

sealed interface ConnectionsResult {
    object Canceled : ConnectionsResult

    class Failed(val error: Throwable) : ConnectionsResult

    class Completed(val session: Session, val token: Token?) : ConnectionsResult
}

class Session(val id: String)

class Token(val id: String)
