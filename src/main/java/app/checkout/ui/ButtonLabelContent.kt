/*
 * Draws a button label inside a row scope and picks one of two texts by an integer style. The two
 * shared companion instances cover both styles, so callers can reuse them instead of allocating
 * new ones.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.c
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.PaymentTheme
import app.theme.TypographyStyle

internal class ButtonLabelContent(
    private val style: Int
) : lowered.ComposableFunction(), @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Only 0 selects the styled label that reads the get string; any other value, including 1,
        // draws the done string with default text settings.
        when (style) {
            0 -> drawTextButton(scope)
            else -> drawButton(scope)
        }
    }

    @Composable
    private fun drawTextButton(scope: RowScope) {
        // The color is a Material colors value copied with its alpha replaced by
        // LocalContentAlpha.current, so the label follows the enclosing content alpha.
        Text(
            text = stringResource(R.string.get_label),
            color = MaterialTheme.colors.c().copy(alpha = LocalContentAlpha.current),
            style = PaymentTheme.typography(TypographyStyle.ButtonLabel)
        )
    }

    @Composable
    private fun drawButton(scope: RowScope) {
        Text(
            text = stringResource(R.string.done_label)
        )
    }

    internal companion object {

        val TEXT_BUTTON = ButtonLabelContent(0)

        val BUTTON = ButtonLabelContent(1)
    }
}
