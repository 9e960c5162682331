package app.financial.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import account.AccountManager
import account.AccountScreenState
import account.AccountSession
import account.SignedInAccount
import app.async.Fail
import app.async.Success
import app.async.Uninitialized
import app.completion.CompletionContent
import app.completion.CompletionPayload
import app.text.TextResource
import auth.AuthFlowState
import auth.AuthViewEffect
import backend.PaymentsBackend
import com.bumptech.glide.e_2
import destinations.ScreenDestination
import host.parentViewModel
import lowered.Lowered
import pane.ui.PaneViewModel
import pane.ui.RetryReference
import screens.AccountShown

/** The sheet's dismiss (kind 3). */
class ViewModelCallback(private val viewModel: U8.x_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.onDismiss()
}

/**
 * The sheet's body: the panes' NavHost, at the destination of the pane the view model's [state] holds
 * (the generic pane while it holds none); moving on replaces the pane, so back still dismisses the sheet.
 */
class SheetBody(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity, private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        val navController = rememberNavController()
        val route = (state.value as PaymentsBackend.Pane?)?.type ?: PaneDestination.route
        NavHost(navController, remember { route }) {
            with(e_2) { listOf(PaneDestination, PrepaneDestination, AuthDestination, ManualEntryDestination, SuccessDestination).forEach { a0(it) } }
        }
        LaunchedEffect(route) {
            if (navController.currentDestination?.route != route) navController.navigate(route) { popUpTo(navController.currentDestination!!.id) { inclusive = true } }
        }
    }
}

/** The sheet's pane of [type]; while the sheet moves on to another, the last one (an empty sheet would close). */
@Composable
private fun sheetPane(type: String): PaymentsBackend.Pane? {
    val last = remember { arrayOfNulls<PaymentsBackend.Pane>(1) }
    (parentViewModel().stateFlow.collectAsState().value as PaymentsBackend.Pane?)?.takeIf { it.type == type }?.let { last[0] = it }
    return last[0]
}

/** The generic pane's route (e_2 `c` for its back-stack entry); a load the backend refuses shows the error and a retry. */
object PaneDestination : ScreenDestination {
    override val route = "pane"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) {
        e_2.PaneScreen(navBackStackEntry)
        val viewModel: PaneViewModel = viewModel(factory = PaneViewModel.factory(parentViewModel().component.graph, navBackStackEntry.arguments))
        val payload = viewModel.stateFlow.collectAsState().value.payload
        if (payload is Fail) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                e_2.SubmitError(payload.error, currentComposer, 0)
                Button(RetryReference(viewModel)) { Text("Try again") }
            }
        }
    }
}

/** The prepane (e_2 `T` and `S`): continue moves on to the session's next pane, cancel dismisses the sheet. */
object PrepaneDestination : ScreenDestination {
    override val route = "prepane"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) {
        val sheet = parentViewModel()
        val pane = sheetPane(route) ?: return
        val content = remember(pane) { O8.s2_2(pane.title, pane.subtitle.orEmpty(), null, pane.primaryButton ?: "Continue") }
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            e_2.PrepaneContent(content, null, currentComposer, 0, 2)
            e_2.PrepaneButtons({ sheet.next(false) }, { sheet.onDismiss() }, Uninitialized, content, currentComposer, 0)
        }
    }
}

/**
 * The auth pane (e_2 `J`): the signed-in account with continue and cancel; continue opens the bank's web
 * authentication in the browser, and its redirect back to the sheet moves on.
 */
object AuthDestination : ScreenDestination {
    override val route = "auth"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) {
        val sheet = parentViewModel()
        val pane = sheetPane(route) ?: return
        var effect by remember { mutableStateOf<AuthViewEffect?>(null) }
        val page = AccountScreenState(AccountManager(pane.account?.let { AccountSession(SignedInAccount(it)) }))
        e_2.AuthPane(
            AuthFlowState(Success(page), AccountShown, effect), { effect = AuthViewEffect.OpenWebAuth(pane.url.orEmpty()); null },
            { sheet.onDismiss() }, { effect = AuthViewEffect.OpenUrl(it as String); null },
            { outcome -> (outcome as Pair<*, *>?)?.first?.let { sheet.webAuth.value = null; sheet.next(false) } },
            { effect = null; null }, false, currentComposer, 0,
        )
    }
}

/** Manual entry (e_2 `PaymentMethodScreen` on form.PaymentViewModel): the pane's title over the fields, their errors and submit. */
object ManualEntryDestination : ScreenDestination {
    override val route = "manual_entry"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) = Column {
        sheetPane(route)?.let { Text(it.title, Modifier.padding(start = 24.dp, top = 24.dp)) }
        e_2.PaymentMethodScreen()
    }
}

/** The success pane (CompletionContent): Done completes the session and finishes the sheet with it. */
object SuccessDestination : ScreenDestination {
    override val route = "success"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) {
        val sheet = parentViewModel()
        val pane = sheetPane(route) ?: return
        val payload = remember(pane) { Success(CompletionPayload(false, TextResource.Text(pane.title), pane.subtitle?.let { TextResource.Text(it) })) }
        CompletionContent(Uninitialized, payload) { sheet.onDone() }
    }
}
