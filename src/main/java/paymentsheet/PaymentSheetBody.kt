package paymentsheet

import androidx.compose.runtime.Composer
import app.ui.compose2.ResultContent
import lowered.Lowered
import model.UiAction
import sheetstate.PaymentSheetViewState

/**
 * The payment sheet's body: the screen of [viewState] (ResultContent), its view actions to [onEvent], display names from
 * [paymentMethodNameProvider]; [enabled] is the flag ResultContent hands the add view.
 */
class PaymentSheetBody(
    private val viewState: PaymentSheetViewState,
    private val onEvent: (Any?) -> Any?,
    private val paymentMethodNameProvider: (Any?) -> Any?,
    private val enabled: Boolean,
) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? = Lowered.compose(composer) {
        ResultContent(viewState.screen, onEvent as (UiAction) -> Unit, paymentMethodNameProvider as (UiAction) -> Unit, enabled)
    }
}

/** The payment sheet's default event callback: does nothing. */
object NoOpCallback {
    @JvmField
    val INSTANCE: (Any?) -> Any? = {}
}
