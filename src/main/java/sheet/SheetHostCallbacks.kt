package sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import app.selmenix.SelmeNixScreen
import app.selmenix.sheetContentRoute
import kotlinx.coroutines.CoroutineScope
import viewstate.CustomerSheetViewAction

typealias CustomerSheetState = q8.r_2

typealias ViewStateHolder = q8.o_2

/** An effect to run: open [url]. */
class OpenUrlEffect(@JvmField val url: String)

/** Runs the state's [effect] (opening its URL through [handler]), then tells the view model it is done. */
@Suppress("UNUSED_PARAMETER")
class EffectHandler(
    private val effect: Any?,
    private val handler: UriHandler,
    private val viewModel: CustomerSheetViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (effect is OpenUrlEffect) handler.openUri(effect.url)
        viewModel.handleViewAction(CustomerSheetViewAction.EffectHandled)
    }
}

/** A host screen's call with a value: a payment method selected (kind 0), or a failure the screen cannot show (1). */
class SheetCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 0) {
        (target as CustomerSheetViewModel).handleViewAction(CustomerSheetViewAction.SelectPaymentMethod(value))
    } else {
        (target as SheetHost).onError(value)
    }
}

/** The list's edit action (the host screen names it cancelRoute and hands it on as its list's edit action): edit mode on or off. */
@Suppress("UNUSED_PARAMETER")
class SheetSelection(private val viewModel: CustomerSheetViewModel, kind: Int) : (Any?) -> Any? {
    override fun invoke(paymentMethod: Any?): Any? =
        viewModel.handleViewAction(CustomerSheetViewAction.EditPressed)
}

/**
 * A host screen's plain action: 0 add a payment method (the footer's), 1 try again (an error's), 2 processing completed,
 * 3 back. The host screen hands 0 on as its list's add action, though it names it onEdit.
 */
class SheetAction(private val viewModel: CustomerSheetViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.handleViewAction(
        when (kind) {
            0 -> CustomerSheetViewAction.AddPaymentMethod
            1 -> CustomerSheetViewAction.Retry
            2 -> CustomerSheetViewAction.ProcessingCompleted
            else -> CustomerSheetViewAction.BackPressed
        }
    )
}

/** Hands [error] on to [onErrorRetry]. */
@Suppress("UNUSED_PARAMETER")
class ErrorRoute(private val onErrorRetry: (Any?) -> Any?, private val error: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = onErrorRetry(error)
}

/** What back does on the host screen: nothing, the sheet stays. */
object StaticContent {
    @JvmField
    val INSTANCE: () -> Any? = {}
}

/** Recomposes the host screen: [kind] 18 under part .6's name ChallengeUtils.SheetHostScreen, else SelmeNixScreen. */
class ScreenRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = d7.CollectionsUtils.updateChangedFlags(changed or 1).let {
        if (kind == 18) app.selmenix.ChallengeUtils.SheetHostScreen(composer, it) else SelmeNixScreen(composer, it)
    }
}

/** Recomposes the host screen's content with the arguments it was first called with. */
class ContentRouteRestart(
    private val state: CustomerSheetState,
    private val onSelectPaymentMethod: (Any?) -> Any?,
    private val cancelRoute: (Any?) -> Any?,
    private val onEdit: () -> Any?,
    private val onAddNew: () -> Any?,
    private val onSaveComplete: () -> Any?,
    private val onBackPress: () -> Any?,
    private val onErrorRetry: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = sheetContentRoute(
        state, onSelectPaymentMethod, cancelRoute, onEdit, onAddNew, onSaveComplete, onBackPress, onErrorRetry, composer,
        d7.CollectionsUtils.updateChangedFlags(changed or 1),
    )
}
