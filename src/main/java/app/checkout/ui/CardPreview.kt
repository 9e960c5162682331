/*
 * Renders one of two fixed previews chosen by an integer: a card status view filled with
 * hard-coded sample data, or a tinted launcher icon. Both variants are shared companion instances,
 * and the status view's callback is a ScreenLambda.
 */
package app.checkout.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.checkout.card.CardStatus
import app.common.textOf
import app.payment.ui.CardBrand
import app.theme.PaymentTheme

internal class CardPreview(
    private val wrappedControl: Int
) : lowered.ComposableFunction(), @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 0 selects the card status sample; every other value shows the monochrome icon with the
        // demo title as its content description and the theme's iconTint.
        when (wrappedControl) {
            0 -> content()
            else -> {
                Icon(
                    painterResource(R.drawable.ic_launcher_monochrome),
                    stringResource(R.string.title_demo),
                    tint = PaymentTheme.colors().iconTint
                )
            }
        }
    }

    @Composable
    private fun content() {
        // The same brand value is both the selected choice and the second of the two available
        // choices, so the selection is also present in the list.
        val brand = CardBrand.CartesBancaires
        val selectedBrand = BrandChoice(brand)
        val availableBrands = listOf(
            BrandChoice(CardBrand.Visa),
            BrandChoice(brand)
        )
        // ITEM_HANDLER is ScreenLambda kind 0, which returns Unit for any input, so the preview's
        // callback has no effect.
        CardStatus(
            CardStatusState(
                CustomerState.Idle,
                "4242",
                textOf("Card"),
                true,
                selectedBrand,
                availableBrands,
                true,
                false,
                null
            ),
            ScreenLambda.ITEM_HANDLER
        )
    }

    internal companion object {

        val IDLE_PREVIEW = CardPreview(0)

        val PLAIN_PREVIEW = CardPreview(1)
    }
}
