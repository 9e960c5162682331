/*
 * Supplies the content for each index of the payment LazyRow. It looks up the item, picks its icon
 * URL, tag and label, and marks it selected when its index equals selectedIndex. It also passes a
 * click action that sends allItems[index] to onItemSelected.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.checkout.model.PaymentMethodItem
import app.checkout.theme.PaymentMethodStyle
import app.ui.text.resolveLabel
import kotlin.jvm.internal.Lambda

internal class PaymentMethodItemsLambda(
    private val items: List<PaymentMethodItem>,
    private val selectedIndex: Int,
    private val itemWidth: Float,
    private val style: PaymentMethodStyle,
    private val enabled: Boolean,
    private val onItemSelected: (PaymentMethodItem) -> Unit,
    private val allItems: List<PaymentMethodItem>
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val m = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // The bits for the scope (0xE) and the index (0x70) are filled in only when the caller
        // left them unset. The skip check below then needs both known unchanged.
        if ((changed and 0xE) == 0) {
            dirty = dirty or if (m.changed(scope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (m.changed(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && m.skipping) {
            m.skipToGroupEnd()
        } else {
            // index comes from the LazyRow, which registers items.size entries, so it stays within
            // items.
            val item = items[index]
            m.startReplaceableGroup(1249436630)
            // The dark icon is used only in dark theme and when it exists
            val contentDescription =
                item.darkIconUrl.takeIf { androidx.compose.foundation.a_2.l(m) } ?: item.iconUrl

            // For an item whose code is card, the tag is PaymentMethodsUITestTagcard, with no
            // separator.
            val itemTag = Modifier.testTag("PaymentMethodsUITestTag${item.code}")

            val labelText = resolveLabel(item.label, m)
            com.bumptech.glide.f_2.y(
                itemWidth,
                item.iconRes,
                contentDescription,
                style,
                labelText,
                index == selectedIndex,
                enabled,
                item.tintIcon,
                itemTag,
                PaymentMethodActionLambda(onItemSelected, allItems, index, 0),
                m,
                4096,
                0
            )
            m.endReplaceableGroup()
        }
    }
}
