/*
 * Lays out payment method tiles in a horizontal LazyRow sized to the width its BoxWithConstraints
 * parent allows. A per-tile width is computed and kept in the composer's remembered slot until the
 * max width or the item count changes. That width is then passed, with the items, selection, style
 * and callback, to PaymentMethodRowLambda, which fills the row.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.checkout.model.PaymentMethodItem
import app.checkout.theme.PaymentMethodStyle
import kotlin.jvm.internal.Lambda

internal class AdaptivePaymentRowLambda(
    private val items: List<PaymentMethodItem>,
    private val listState: LazyListState,
    private val enabled: Boolean,
    private val selectedIndex: Int,
    private val style: PaymentMethodStyle,
    private val onSelected: (PaymentMethodItem) -> Unit
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        boxScope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ) {
        val scope = boxScope as BoxWithConstraintsScope
        val m = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When the caller left the scope bits unset, the scope is compared with its last value and
        // marked changed (4) or unchanged (2). The body is skipped only if the scope is known
        // unchanged and the composer allows skipping.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (m.changed(scope)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && m.skipping) {
            m.skipToGroupEnd()
        } else {
            val maxWidth = scope.maxWidth
            val size = items.size
            m.startReplaceableGroup(-709663121)
            m.startReplaceableGroup(1221348739)
            val invalid = m.changed(maxWidth.value) or m.changed(size)
            var obj = m.rememberedValue()
            if (invalid || obj === Composer.Empty) {
                val availableWidth = maxWidth - PaymentRowDimensions.edgePadding * 2
                val minWidth = 90.dp
                val totalSpacingWidth = PaymentRowDimensions.itemSpacing * (size - 1)
                val minTotalContentWidth = minWidth * size + totalSpacingWidth
                // For example, with 320dp available, 12dp spacing and 3 items, the minimum total
                // is 90*3+24 = 294dp, which fits, so each tile gets (320-24)/3 ≈ 98.7dp.
                val calculatedItemWidth = if (minTotalContentWidth <= availableWidth) {
                    (availableWidth - totalSpacingWidth) / size
                } else {
                    // When not all items fit, pick the narrowest width that leaves part of the next item visible
                    listOf(0.3f, 0.4f, 0.5f).minOf { ipRatio ->
                        val visibleIps =
                            ((availableWidth - minWidth - minWidth * ipRatio) / (minWidth + PaymentRowDimensions.itemSpacing)).toInt()
                        // With 6 items the same row would need 600dp, so each ratio is tried. For
                        // 0.5, (320-90-45)/102 truncates to 1, giving (320-12)/2.5 ≈ 123.2dp.
                        // Ratios 0.4 and 0.3 give about 128.3dp and 133.9dp, so minOf keeps
                        // 123.2dp.
                        val totalGapsForRatio = PaymentRowDimensions.itemSpacing * visibleIps
                        (availableWidth - totalGapsForRatio) / (visibleIps + 1 + ipRatio)
                    }
                }
                obj = calculatedItemWidth
                m.updateRememberedValue(obj)
            }

            // The width leaves here as a plain float in dp units, not as a Dp.
            val itemWidth = (obj as Dp).value
            m.endReplaceableGroup()
            m.endReplaceableGroup()
            // The row uses the same edge padding that was subtracted above and the same item
            // spacing used in the width sums, so the computed widths fill the row. enabled is
            // passed in LazyRow's user-scroll position.
            LazyRow(
                Modifier.testTag("PaymentMethodsUITestTag"),
                listState,
                PaddingValues(horizontal = PaymentRowDimensions.edgePadding),
                false,
                Arrangement.spacedBy(PaymentRowDimensions.itemSpacing),
                null,
                null,
                enabled,
                PaymentMethodRowLambda(
                    items = items,
                    selectedIndex = selectedIndex,
                    itemWidth = itemWidth,
                    style = style,
                    enabled = enabled,
                    onSelected = onSelected
                ),
                m,
                24966,
                104
            )
        }
    }
}
