/*
 * Gives a payment-method button its content as a composable lambda over RowScope: invoke draws a
 * column with the icon above the label, and both are faded together when the button is disabled.
 */
package app.checkout.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.ui.ItemIcon

/** A payment-method button's content: its icon above its label, faded when not [enabled]. */
class PaymentMethodButtonContent(
    private val icon: ItemIcon,
    private val label: String,
    private val onTrailingClick: () -> Unit,
    private val enabled: Boolean,
) : lowered.ComposableFunction(), @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Starts from the current content colour, so the surrounding theme decides the hue and
        // only the alpha depends on enabled.
        val color = LocalContentColor.current.copy(alpha = if (enabled) 1f else ContentAlpha.disabled)
        Column {
            // An icon that is not tinted gets Color.Unspecified and keeps its own colours.
            Icon(painterResource(icon.iconRes), icon.description, Modifier.size(16.dp), if (icon.tint) color else Color.Unspecified)
            Text(label, color = color)
        }
    }
}
