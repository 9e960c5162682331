/*
 * Reads the checkout's colours and button text style from the MaterialTheme in force, so they
 * follow the host theme.
 */
package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The checkout's colours and text styles, taken from the Material theme in force. */
object PaymentTheme {
    /**
     * Secondary text is onSurface at medium content alpha, so it shows dimmer than the icon tint.
     */
    @Composable
    fun colors() = PaymentColors(
        iconTint = MaterialTheme.colors.onSurface,
        secondaryText = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
    )

    /**
     * The when is exhaustive over the enum, so a new TypographyStyle entry needs a branch here to
     * compile.
     */
    @Composable
    fun typography(style: TypographyStyle): TextStyle = when (style) {
        TypographyStyle.ButtonLabel -> MaterialTheme.typography.button
    }
}

class PaymentColors(val iconTint: Color, val secondaryText: Color)

enum class TypographyStyle {
    ButtonLabel,
}
