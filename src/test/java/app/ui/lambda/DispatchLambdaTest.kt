/*
 * Builds a LinkViewModel over a PaymentViewModel with mostly empty arguments and checks the wallet
 * state that DispatchLambda selector 1 derives from it, two flags, an email and the payment
 * metadata. The press callbacks are recorded in pressed, so the test can see where each button
 * routes. Runs as plain JUnit without Robolectric.
 */
package app.ui.lambda

import app.link.LinkDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import metadata.PaymentMethodMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import sheet.LinkInlineInput
import sheet.LinkViewModel
import sheetconfig.PaymentSheetState
import ui.GooglePayButtonType
import viewmodels.PaymentViewModel
import walletbuttons.LinkPayload
import walletbuttons.PaymentMethodUiState

class DispatchLambdaTest {
    @Test
    fun walletStateComesFromTheLinkViewModelAndThePaymentMetadata() {
        val pressed = ArrayList<String>()
        // The last callback records the name it is given, and of the callbacks here only that one
        // feeds the assertions.
        val base = PaymentViewModel(
            PaymentViewModel.Arguments(null), true, null, { _, _ -> }, LinkInlineInput(null) { _, _, _ -> null }, null,
            MutableStateFlow(null), MutableStateFlow(false), { null }, { name, _ -> pressed += name },
        )
        val viewModel = LinkViewModel(base, null).apply {
            // Enables the wallet and sets the button type that the state must report.
            paymentSheetState = PaymentSheetState(true, PaymentSheetState.BillingAddressConfig(false, PaymentSheetState.Format.Min, false))
            configuration = GooglePayButtonType.Buy
        }
        val metadata = PaymentMethodMetadata(v9.h2_2(), s9.o_2, true, null, null, emptyList(), emptyMap(), listOf("card")).apply { isEnabled = true }
        // The email passes into the link payload, and the metadata is marked enabled before the
        // call.
        val state = DispatchLambda(1, viewModel, LinkDataProvider { pressed += "link" }).invoke(true, "a@b.c", false, metadata) as PaymentMethodUiState
        assertEquals(LinkPayload("a@b.c"), state.link)
        // The wallet keeps the configured button type and allows credit cards, while
        // buttonsEnabled is false for these inputs.
        assertEquals(listOf<Any?>(GooglePayButtonType.Buy, true, false, 2131886616), listOf(state.googlePay!!.buttonType, state.googlePay!!.allowCreditCards, state.buttonsEnabled, state.dividerTextResource))
        // Pressing the wallet button reaches the base view model's callback as
        // "checkoutWithGooglePay". Pressing the link button runs the LinkDataProvider.
        state.onGooglePayPressed()
        state.onLinkPressed()
        assertEquals(listOf("checkoutWithGooglePay", "link"), pressed)
    }
}
