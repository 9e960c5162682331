package o8

/** An event of the bank-link flow's web authentication. */
sealed interface W_2

/** The authentication was canceled. */
object Q_2 : W_2 {
    @JvmField
    val a = Q_2
}

/** The authentication came back with the URL [a]. */
class U_2(@JvmField val a: String?) : W_2

/** The authentication failed with [a]. */
class S_2(@JvmField val a: Throwable?) : W_2

/** An account's details changed: [a] its update, none when null. */
class V_2(@JvmField val a: AccountUpdate?) : W_2

/** An account [a]'s new name [b], number [e], and the institution [d] and status [c] when known. */
class AccountUpdate(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: String?)
