package auth

import account.AccountScreenState
import app.async.Async
import screens.ScreenState

/** The auth pane's state (e_2.AuthPane, K): its page as it loads ([content]), the account screen's step ([config]) and the view effect to run ([viewEffect]). */
class AuthFlowState(@JvmField val content: Async<AuthPage>, @JvmField val config: ScreenState, @JvmField val viewEffect: AuthViewEffect? = null)

/** A view effect of the auth pane (e_2.AuthPane): open a link, or the bank's web authentication in the sheet's browser. */
sealed interface AuthViewEffect {
    class OpenUrl(@JvmField val url: String) : AuthViewEffect

    class OpenWebAuth(@JvmField val url: String) : AuthViewEffect
}

/** The page K hands to e_2.AccountContent is the account screen's state that AccountContent reads: one thing under two names. */
typealias AuthPage = AccountScreenState
