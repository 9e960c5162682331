package linkaccount

import backend.PaymentsBackend
import kotlinx.coroutines.flow.MutableStateFlow
import link.LinkAccount
import params.Channel
import session.SessionUpdate
import sheet.LinkAccountState
import sheet.LinkUserInput

/** Makes the account calls of one Link account to the payments backend; [accountState] follows their answers. */
class DefaultLinkAccountHandler(private val account: LinkAccount) {
    /** The account as the backend last gave it; null before the first answer. */
    val accountState = MutableStateFlow<LinkAccountState?>(null)

    /** Looks the account up: its summary, or null when there is no account. */
    fun fetchAccount(): Result<Any?> = answer { PaymentsBackend.lookupLinkConsumer(account.email) }

    fun submit(action: Channel): Result<Any?> = answer {
        when (action) {
            Channel.SIGN_UP -> PaymentsBackend.signUpLinkConsumer(account.email)
        }
    }

    fun update(session: SessionUpdate): Result<Any?> = answer {
        if (session.verified) PaymentsBackend.verifyLinkConsumer(account.email) else PaymentsBackend.lookupLinkConsumer(account.email)
    }

    /** Adds a card made from a form's [values] to the account. */
    fun attachCard(values: Map<*, *>): Result<Any?> = answer { PaymentsBackend.attachLinkCard(account.email, values) }

    /** Updates the expiry of the account's card [label]. */
    fun updateCard(label: String, expiry: String?): Result<Any?> = answer { PaymentsBackend.updateLinkCard(account.email, label, expiry) }

    private fun answer(call: () -> PaymentsBackend.LinkConsumer?): Result<Any?> =
        runCatching(call).onSuccess { accountState.value = LinkAccountState(LinkUserInput(account.email), it) }
}
