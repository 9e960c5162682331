package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import backend.PaymentsBackend
import com.stripe.android.link.LinkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import link.LinkActivityResultLambda
import link.LinkCompleted
import lowered.Lowered
import params.Channel

/** The Link routes' screens (ComposableScreenLambda), lowered; each reads the Link view model of its LinkActivity. */
object CertificateUtils {
    /** Sign-up: the customer's email and a button that makes the account, then verification. */
    @JvmStatic
    fun signUpScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, scope, _, error ->
            val viewModel = activity.viewModel
            LinkScreen("Sign up to Link", listOf(viewModel.account?.email ?: "No email given", error.value).filterNotNull()) {
                LinkButton("Sign up") {
                    scope.launch {
                        val account = viewModel.account ?: return@launch
                        viewModel.sessionManager.submitLinkAction(account, Channel.SIGN_UP)
                            .onSuccess { activity.navController.navigate("verification") }
                            .onFailure { error.value = it.message }
                    }
                }
            }
        }
    }

    /** Wallet: the account's payment methods, each paying with it (the activity's result), and the ways to edit or add one. */
    @JvmStatic
    fun walletScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, _, summary, _ ->
            LinkScreen("Link wallet", listOfNotNull(summary?.email)) {
                summary?.paymentMethods?.forEach { label ->
                    LinkButton("Pay with $label") { LinkActivityResultLambda(activity)(LinkCompleted(label)) }
                }
                LinkButton("Edit card") { activity.navController.navigate("cardEdit") }
                LinkButton("Add a payment method") { activity.navController.navigate("paymentMethod") }
            }
        }
    }

    /** Payment method: adding one to the account, back to the wallet. */
    @JvmStatic
    fun paymentMethodScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, _, summary, _ ->
            LinkScreen("Add a payment method", listOfNotNull(summary?.email)) {
                LinkButton("Back") { activity.navController.popBackStack() }
            }
        }
    }
}

/**
 * A Link route's content: its activity, a coroutine scope, the account summary of the Link session
 * and an error message to show.
 */
@Composable
internal fun LinkRoute(content: @Composable (LinkActivity, CoroutineScope, PaymentsBackend.LinkConsumer?, androidx.compose.runtime.MutableState<String?>) -> Unit) {
    val activity = LocalContext.current as LinkActivity
    val summary by activity.viewModel.sessionManager.sharedState.collectAsState()
    content(activity, rememberCoroutineScope(), summary as PaymentsBackend.LinkConsumer?, remember { mutableStateOf(null) })
}

/** A Link screen: its title, lines of text, then its buttons. */
@Composable
internal fun LinkScreen(title: String, lines: List<String>, buttons: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        lines.forEach { Text(it) }
        buttons()
    }
}

@Composable
internal fun LinkButton(label: String, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(label) }
}
