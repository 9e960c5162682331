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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.selmenix.PaymentForms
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
                            .onSuccess { activity.navController.navigate("verification") { popUpTo("signUp") { inclusive = true } } }
                            .onFailure { error.value = it.message }
                    }
                }
            }
        }
    }

    /**
     * Wallet: the account's payment methods, each paying with it (the activity's result) or chosen to edit (the card-edit
     * route), and the way to add one.
     */
    @JvmStatic
    fun walletScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, _, summary, _ ->
            LinkScreen("Link wallet", listOfNotNull(summary?.email) + summary?.paymentMethods.orEmpty().map { cardLine(summary, it) }) {
                summary?.paymentMethods?.forEach { label ->
                    LinkButton("Pay with $label") { LinkActivityResultLambda(activity)(LinkCompleted(label)) }
                }
                summary?.paymentMethods?.forEach { label ->
                    LinkButton("Edit $label") {
                        activity.viewModel.chosenCard = label
                        activity.navController.navigate("cardEdit")
                    }
                }
                LinkButton("Add a payment method") { activity.navController.navigate("paymentMethod") }
            }
        }
    }

    /** Card edit: the card chosen in the wallet and a new expiry; Done has the backend save it, back to the wallet. */
    @JvmStatic
    fun cardEditScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, scope, summary, error ->
            val viewModel = activity.viewModel
            val card = viewModel.chosenCard.orEmpty()
            val values = remember { mutableStateOf<Map<*, *>>(emptyMap<String, String>()) }
            LinkScreen("Update card", listOfNotNull(cardLine(summary, card), error.value)) {
                PaymentForms.expiryFields(true, { values.value = it as Map<*, *> }, currentComposer, 0)
                LinkButton("Done") {
                    scope.launch {
                        val account = viewModel.account ?: return@launch
                        viewModel.sessionManager.updateCard(account, card, values.value["expiry"] as String?)
                            .onSuccess { activity.navController.popBackStack() }
                            .onFailure { error.value = it.message }
                    }
                }
            }
        }
    }

    /** Payment method: a card's number, expiry and CVC; Add has the backend add it to the account, back to the wallet. */
    @JvmStatic
    fun paymentMethodScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, scope, summary, error ->
            val viewModel = activity.viewModel
            val values = remember { mutableStateOf<Map<*, *>>(emptyMap<String, String>()) }
            LinkScreen("Add a payment method", listOfNotNull(summary?.email, error.value)) {
                PaymentForms.cardFields(true, { values.value = it as Map<*, *> }, currentComposer, 0)
                LinkButton("Add") {
                    scope.launch {
                        val account = viewModel.account ?: return@launch
                        viewModel.sessionManager.attachCard(account, values.value)
                            .onSuccess { activity.navController.popBackStack() }
                            .onFailure { error.value = it.message }
                    }
                }
                LinkButton("Back") { activity.navController.popBackStack() }
            }
        }
    }

    /** A card of the account as a line: its label, and its expiry when the account has one for it. */
    private fun cardLine(summary: PaymentsBackend.LinkConsumer?, label: String) =
        summary?.expiries?.get(label)?.let { "$label, expires $it" } ?: label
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
