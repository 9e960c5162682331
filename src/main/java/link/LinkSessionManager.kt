/*
 * Keeps one Link component per account and sends every account operation through that component's
 * handler. Each operation first calls resolveComponent. It returns the component cached in
 * stateFlow when that component was built for an equal account. Otherwise it configures the
 * builder, builds a new component and makes it the cache. Every suspend operation casts the
 * component's account handler to DefaultLinkAccountHandler and returns that handler's Result.
 * sharedState observes stateFlow, so it moves to the new component's account state whenever a
 * different account is resolved.
 */
package link

import checks.Checksum
import components.LinkComponent
import components.LinkComponentBuilder
import di.ComponentBuilderImpl
import di.ComponentImpl
import di.RootComponent
import app.flow2.DeferredFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import app.wiring.AppComponent
import host.HostComponent
import linkaccount.DefaultLinkAccountHandler
import params.Channel
import session.SessionUpdate

@OptIn(ExperimentalCoroutinesApi::class)
class LinkSessionManager(
    val componentBuilder: LinkComponentBuilder
) : ConfirmationParams {

    /**
     * Null until the first resolveComponent call. It holds only the latest component, so resolving
     * another account replaces it.
     */
    val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Derived from stateFlow through the session and result mappings of NavGraphLambda, so it
     * follows whichever component is cached. The session mapping gives the component's account
     * state flow, whose value is followed: the result mapping reads an account state.
     */
    val sharedState: DeferredFlow = with(com.bumptech.glide.e_2) {
        // flatMapLatest drops the old component's account flow when a new component is cached. The
        // second lambda reads the current value directly, without collecting.
        DeferredFlow(
            stateFlow.flatMapLatest { NavGraphLambda.sessionInstance(it) as StateFlow<*> },
            { (NavGraphLambda.sessionInstance(stateFlow.value) as StateFlow<*>).value }
        ).D0(NavGraphLambda.resultInstance)
    }

    suspend fun fetchAccountInfo(account: LinkAccount): Result<Any?> {
        val component = resolveComponent(account)
        val handler = component.accountHandler() as DefaultLinkAccountHandler
        return handler.fetchAccount()
    }

    suspend fun submitLinkAction(
        account: LinkAccount,
        action: Channel
    ): Result<Any?> {
        val component = resolveComponent(account)
        val handler = component.accountHandler() as DefaultLinkAccountHandler
        return handler.submit(action)
    }

    suspend fun updateSession(
        account: LinkAccount,
        session: SessionUpdate
    ): Result<Boolean> {
        val result = (resolveComponent(account).accountHandler() as DefaultLinkAccountHandler).update(session)
        // Any success value becomes true, and a failure keeps its exception.
        return result.map { true }
    }

    /** Adds the card of a form's [values] to the account. */
    suspend fun attachCard(account: LinkAccount, values: Map<*, *>): Result<Any?> =
        (resolveComponent(account).accountHandler() as DefaultLinkAccountHandler).attachCard(values)

    /** Updates the expiry of the account's card [label]. */
    suspend fun updateCard(account: LinkAccount, label: String, expiry: String?): Result<Any?> =
        (resolveComponent(account).accountHandler() as DefaultLinkAccountHandler).updateCard(label, expiry)

    /**
     * The cache check uses the account's equals, so a distinct but equal account reuses the
     * component. Only one component is cached: resolving A, then B, then A again builds three
     * components. The builder keeps the last account assigned to it.
     */
    fun resolveComponent(account: LinkAccount): LinkComponent {
        // Reuse the cached component while it was built for the same account.
        val current = stateFlow.value as LinkComponent?
        if (current != null && (current as ComponentImpl).account == account) return current

        val builder = componentBuilder as ComponentBuilderImpl
        builder.account = account

        // A variant of 0 casts the parent to RootComponent and 1 casts it to AppComponent. Any
        // other value casts it to HostComponent, and a parent of the wrong type makes the cast
        // throw.
        val module = builder.variant
        val component = builder.parent

        val defined = when (module) {
            0 -> {
                Checksum.require(
                    LinkAccount::class.java,
                    builder.account
                )
                ComponentImpl(component as RootComponent, builder.account, 0)
            }
            1 -> {
                Checksum.require(
                    LinkAccount::class.java,
                    builder.account
                )
                ComponentImpl(component as AppComponent, builder.account, 0)
            }
            else -> {
                Checksum.require(
                    LinkAccount::class.java,
                    builder.account
                )
                ComponentImpl(component as HostComponent, builder.account, 0)
            }
        }

        // The cache is written only after a build completes, so a throwing cast or check leaves
        // the previous component cached.
        stateFlow.value = defined
        return defined
    }
}
