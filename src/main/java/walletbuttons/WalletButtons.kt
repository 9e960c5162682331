package walletbuttons

import googlepay.GooglePayConfigModel
import ui.GooglePayButtonType

/** The wallet buttons above the sheet's forms, with the divider text [dividerTextResource]. */
data class PaymentMethodUiState(
    val link: LinkPayload?,
    val googlePay: GooglePayPayload?,
    val buttonsEnabled: Boolean,
    val dividerTextResource: Int,
    val onGooglePayPressed: () -> Any?,
    val onLinkPressed: () -> Any?,
)

data class LinkPayload(val email: String?)

data class GooglePayPayload(val buttonType: GooglePayButtonType?, val allowCreditCards: Boolean, val billingAddressParameters: GooglePayConfigModel?)
