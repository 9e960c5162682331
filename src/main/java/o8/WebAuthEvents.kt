package o8

/** An event of the bank-link flow's web authentication. */
sealed interface WebAuthEvent

/** The authentication was canceled. */
object WebAuthCanceled : WebAuthEvent {
    @JvmField
    val a = WebAuthCanceled
}

/** The authentication came back with the URL [a]. */
class WebAuthReturned(@JvmField val a: String?) : WebAuthEvent

/** The authentication failed with [a]. */
class WebAuthFailed(@JvmField val a: Throwable?) : WebAuthEvent

/** An account's details changed: [a] its update, none when null. */
class AccountDetailsChanged(@JvmField val a: AccountUpdate?) : WebAuthEvent

/** An account [a]'s new name [b], number [e], and the institution [d] and status [c] when known. */
class AccountUpdate(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: String?)
