package textui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.Action
import kotlinx.coroutines.launch
import lowered.Lowered
import paymentui.ContentShape
import paymentui.ContentStyle
import paymentui.PaymentContentLambda
import screens.LinkButton
import screens.LinkRoute
import screens.LinkScreen
import session.SessionUpdate

object TextHelper {
    /**
     * A payment content block: a surface of the given [shape] and [elevation] (dp) showing [title];
     * a click runs [callback] while [enabled]. Lowered form: a set `defaults` bit gives the
     * default of that parameter (4 modifier: none, 8 style: Default, 16 shape: the theme's small
     * shape, 32 elevation: 0, 64 enabled: true); PaymentContentLambda is its restart.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun paymentContent(
        callback: Action,
        title: String?,
        modifier: Modifier?,
        style: ContentStyle?,
        shape: ContentShape?,
        elevation: Float,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val m = composer.startRestartGroup(-1907617245)
        val contentModifier = if (defaults and 4 != 0) Modifier else modifier!!
        val contentStyle = if (defaults and 8 != 0) ContentStyle.Default else style
        val contentShape = if (defaults and 16 != 0) null else shape
        val contentElevation = if (defaults and 32 != 0) 0f else elevation
        val isEnabled = if (defaults and 64 != 0) true else enabled
        Lowered.compose(m) {
            Surface({ callback() }, contentModifier, isEnabled, contentShape ?: MaterialTheme.shapes.small, elevation = contentElevation.dp) {
                Text(title ?: "", Modifier.padding(16.dp))
            }
        }
        m.endRestartGroup()?.updateScope { c, _ ->
            PaymentContentLambda(callback, title, contentModifier, contentStyle, contentShape, contentElevation, isEnabled, changed, defaults).invoke(c, 0)
        }
    }

    /** Link's verification route, lowered: where the code was sent, and a button that verifies the session, then the wallet. */
    @JvmStatic
    fun verificationScreen(composer: Composer, changed: Int) = Lowered.compose(composer) {
        LinkRoute { activity, scope, _, error ->
            val viewModel = activity.viewModel
            LinkScreen("Verify it's you", listOfNotNull("Enter the code sent to ${viewModel.account?.email}", error.value)) {
                LinkButton("Verify") {
                    scope.launch {
                        val account = viewModel.account ?: return@launch
                        viewModel.sessionManager.updateSession(account, SessionUpdate(true))
                            .onSuccess { activity.navController.navigate("wallet") { popUpTo("verification") { inclusive = true } } }
                            .onFailure { error.value = it.message }
                    }
                }
            }
        }
    }
}
