/*
 * Fills the LazyRow with one entry per payment method, with no key function and with a
 * content-type block built from items. Item content comes from PaymentMethodItemsLambda, wrapped
 * under a fixed group key. The same list is passed as items and allItems, so a click sends the
 * item at the clicked index.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.checkout.model.PaymentMethodItem
import app.checkout.theme.PaymentMethodStyle
import app.ui.lists.ListItemsBlock
import kotlin.jvm.internal.Lambda

internal class PaymentMethodRowLambda(
    private val items: List<PaymentMethodItem>,
    private val selectedIndex: Int,
    private val itemWidth: Float,
    private val style: PaymentMethodStyle,
    private val enabled: Boolean,
    private val onSelected: (PaymentMethodItem) -> Unit
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(lazyRowScope: Any?) {
        val scope = lazyRowScope as LazyListScope
        scope.items(
            items.size,
            null,
            ListItemsBlock(8, items),
            PaymentMethodItemsLambda(items, selectedIndex, itemWidth, style, enabled, onSelected, items).let { com.bumptech.glide.d_2.K(-1091073711, it, true) }
        )
    }
}
