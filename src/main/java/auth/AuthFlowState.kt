package auth

import account.AccountScreenState
import app.async.Async
import screens.ScreenState

/** The auth pane's state (e_2.K): its page as it loads ([content]) and the account screen's step ([config]). */
class AuthFlowState(@JvmField val content: Async<AuthPage>, @JvmField val config: ScreenState)

/** The page K hands to e_2.v is the account screen's state that v reads: one thing under two names. */
typealias AuthPage = AccountScreenState
