/*
 * Lays out one column entry: the button row built from the captured icon, text, style and enabled
 * flag, then the supporting text under it. All arguments are fixed at construction, so different
 * values need a new instance.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.button.ButtonRow
import app.checkout.style.ButtonStyle
import app.common.ButtonSupportingText
import app.theme.PaymentTheme

/**
 * Content of a row button: the button row followed
 * by its supporting text.
 */
internal class RowButtonContent(
    private val icon: Int,
    private val text: String,
    private val style: ButtonStyle,
    private val enabled: Boolean,
    private val supportingText: String,
    private val emphasized: Boolean
) : lowered.ComposableFunction(), @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        // The row modifier starts from d_2.f applied with RowButtonDefaults.size and is then held
        // to at least 36 dp tall. The row's children are centered vertically.
        ButtonRow(
            icon,
            text,
            style,
            enabled,
            androidx.compose.foundation.layout.d_2.f(Modifier, RowButtonDefaults.size)
                .defaultMinSize(minHeight = 36.dp),
            Alignment.CenterVertically
        )
        val color = PaymentTheme.colors().secondaryText
        // The theme's secondaryText color and 6 dp of top padding set the supporting text apart
        // from the row above, while emphasized passes straight through.
        ButtonSupportingText(
            text = supportingText,
            color = color,
            modifier = Modifier.padding(top = 6.dp),
            emphasized = emphasized
        )
    }
}
