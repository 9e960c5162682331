package app.checkout.elements

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.checkout.model.PaymentMethodItem
import app.checkout.theme.PaymentMethodStyle
import app.checkout.ui.AdaptivePaymentRowLambda
import app.checkout.ui.ComponentDispatchLambda
import lowered.Lowered

/**
 * The payment methods in one row across the width it is given: [AdaptivePaymentRowLambda] sizes the
 * items and lays them out. Lowered form: `defaults` bit 32 gives the empty modifier; the restart is
 * ComponentDispatchLambda's kind 0.
 */
fun PaymentMethodsRow(
    items: List<PaymentMethodItem>,
    selectedIndex: Int,
    enabled: Boolean,
    onSelected: (PaymentMethodItem) -> Unit,
    style: PaymentMethodStyle,
    modifier: Modifier?,
    listState: LazyListState,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val m = composer.startRestartGroup(1347571543)
    val rowModifier = if (defaults and 32 != 0) Modifier else modifier!!
    Lowered.compose(m) {
        BoxWithConstraints(rowModifier) {
            AdaptivePaymentRowLambda(items, listState, enabled, selectedIndex, style, onSelected).invoke(this, currentComposer, 0)
        }
    }
    m.endRestartGroup()?.updateScope(ComponentDispatchLambda(items, selectedIndex, enabled, onSelected, style, rowModifier, listState, changed, defaults))
}
