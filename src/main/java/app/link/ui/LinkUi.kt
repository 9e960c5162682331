package app.link.ui

import backend.PaymentsBackend
import com.stripe.android.link.LinkActivity
import kotlinx.coroutines.CoroutineScope
import link.NavGraphLambda

/** The Link NavHost's graph builder: NavGraphLambda's. */
object LinkGraph {
    @JvmField
    val builder: NavGraphLambda = NavGraphLambda.navHostInstance
}

/**
 * Looks the customer's Link account up when the flow starts: a verified one goes on to the
 * wallet, one still to verify to verification, either in sign-up's place; with none, sign-up stays.
 */
class LinkStartEffect(private val activity: LinkActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val account = viewModel.account ?: return
        val summary = viewModel.sessionManager.fetchAccountInfo(account).getOrNull() as PaymentsBackend.LinkConsumer? ?: return
        activity.navController.navigate(if (summary.verified) "wallet" else "verification") { popUpTo("signUp") { inclusive = true } }
    }
}
