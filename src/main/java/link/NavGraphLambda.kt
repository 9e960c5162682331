/*
 * One-argument function object whose index picks one of three behaviours, with one shared instance
 * per index in the companion. Index 0 registers five composable routes on a NavGraphBuilder, each
 * paired with the matching ComposableScreenLambda. Index 1 maps a component to its account state
 * flow. Any other index maps an account state to its summary. LinkSessionManager chains indexes 1
 * and 2 to build its sharedState.
 */
package link

import callbacks.ActionHandler
import androidx.navigation.NavGraphBuilder
import components.LinkComponent
import kotlin.jvm.internal.Lambda
import linkaccount.DefaultLinkAccountHandler
import model.LinkAccountState
import navigation.NavGraphBuilders

class NavGraphLambda(val index: Int) : Lambda<Any?>(1), ActionHandler {

    companion object {
        val navHostInstance = NavGraphLambda(0)
        val sessionInstance = NavGraphLambda(1)
        val resultInstance = NavGraphLambda(2)
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val graph = p1 as NavGraphBuilder
                // Every route passes null for both middle arguments and 126 as the last. Each
                // route string is paired with the screen of the same name.
                NavGraphBuilders.composable(graph, "signUp", null, null, ComposableScreenLambda.signUpScreen, 126)
                NavGraphBuilders.composable(graph, "verification", null, null, ComposableScreenLambda.verificationScreen, 126)
                NavGraphBuilders.composable(graph, "wallet", null, null, ComposableScreenLambda.walletScreen, 126)
                NavGraphBuilders.composable(graph, "cardEdit", null, null, ComposableScreenLambda.cardEditScreen, 126)
                NavGraphBuilders.composable(graph, "paymentMethod", null, null, ComposableScreenLambda.paymentMethodScreen, 126)
                return Unit
            }
            1 -> {
                // A null component, a null handler or a null accountState all fall back to
                // readOnlyStateFlow(null). So the caller's StateFlow cast still gets a value.
                val component = p1 as LinkComponent?
                return component?.let { (it.accountHandler() as DefaultLinkAccountHandler?)?.accountState }
                    ?: com.bumptech.glide.e_2.readOnlyStateFlow(null)
            }
            else -> {
                // A null state yields null instead of a summary.
                val session = p1 as LinkAccountState?
                return session?.summary
            }
        }
    }
}
