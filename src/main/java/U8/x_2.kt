package U8

import S8.b_2
import androidx.lifecycle.ViewModel
import backend.PaymentsBackend
import financial.ConnectionsResult
import financial.Session
import financial.Token
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The native bank-link sheet's view model: its view effect to run, the web authentication's
 * outcome, the selected account's state and each account's, the error that ends the flow and the
 * pane it shows.
 */
open class x_2 : ViewModel(), H_2 {
    /** The sheet's DI component: the panes' view models are built from its graph. */
    @JvmField
    val component = pane.ui.PaneComponent(pane.ui.PaneGraph(next = ::next))

    @JvmField
    val viewEffect = MutableStateFlow<l_2?>(null)

    /** The web authentication's URL or error; null while none came back. */
    @JvmField
    val webAuth = MutableStateFlow<Pair<String?, Throwable?>?>(null)

    @JvmField
    val r = MutableStateFlow(b_2(null, null, null, false, null))

    @JvmField
    val t = MutableStateFlow<Map<String, b_2>>(emptyMap())

    @JvmField
    val error = MutableStateFlow<Throwable?>(null)

    /** The pane of the sheet's own kinds that it shows (PaymentsBackend.Pane: prepane, auth, manual entry, success); null while the generic pane shows. */
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    init {
        next(false)
    }

    /**
     * Moves on to the session's next pane (the alternate one when [alternate]): a pane of the sheet's
     * own kinds becomes [stateFlow]; a generic one is left to the generic pane's view model to load (false).
     */
    fun next(alternate: Boolean): Boolean {
        val name = if (alternate) "alternate" else "next"
        stateFlow.value = if (PaymentsBackend.paneType(name) != null) PaymentsBackend.pane(name) else null
        return stateFlow.value != null
    }

    /** The sheet is dismissed: the activity finishes with Failed when an [error] ended the flow, else Canceled (view effect [j]). */
    fun onDismiss() {
        viewEffect.value = j(error.value?.let { ConnectionsResult.Failed(it) } ?: ConnectionsResult.Canceled)
    }

    /** The success pane's Done: the backend completes the session, and the activity finishes with it and the bank token. */
    fun onDone() {
        val (session, token) = PaymentsBackend.completeBankSession()
        viewEffect.value = j(ConnectionsResult.Completed(Session(session), Token(token)))
    }

    /** Manual entry's submit: the backend takes the entered numbers, and the sheet moves on. */
    fun onManualEntry(routing: String, account: String) {
        PaymentsBackend.linkBankAccount(routing, account)
        next(false)
    }

    /** [m_2.t]: the view effect has run; [m_2.c]: the web authentication was canceled. */
    override fun g(event: Any?) {
        when (event) {
            m_2.t -> viewEffect.value = null
            m_2.c -> webAuth.value = null
        }
    }

    fun n(error: Throwable) {
        this.error.value = error
    }

    companion object {
        /** The web authentication came back with [url] or failed with [error]; a set bit of [mask] leaves that one null. */
        @JvmStatic
        fun l(viewModel: x_2, url: String?, error: Throwable?, mask: Int) {
            viewModel.webAuth.value = Pair(if (mask and 1 != 0) null else url, if (mask and 2 != 0) null else error)
        }
    }
}

/** Events of the native sheet's view model. */
enum class m_2 { c, t }

/** A view effect of the native sheet. */
sealed interface l_2

/** Open the URL [a] in the browser. */
class k_2(@JvmField val a: String) : l_2

/** Finish with the result [a]. */
class j(@JvmField val a: android.os.Parcelable?) : l_2
