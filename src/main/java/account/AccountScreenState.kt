package account

/** The account screen's state (e_2.AccountContent): the manager it asks whether an account is signed in. */
class AccountScreenState(@JvmField val manager: AccountManager)

class AccountManager(@JvmField val session: AccountSession?) {
    fun hasAccount(): Boolean = session?.account != null
}

class AccountSession(@JvmField val account: SignedInAccount?)

/** A signed-in account; [details] is its summary as the account section shows it. */
class SignedInAccount(@JvmField val details: String?)
