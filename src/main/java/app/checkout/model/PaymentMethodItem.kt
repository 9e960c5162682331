package app.checkout.model

import app.text.TextResource

/** One payment method offered in the row: its code, label, icon and the icon's addresses. */
class PaymentMethodItem(
    val code: String,
    val label: TextResource,
    val iconRes: Int,
    val iconUrl: String,
    val darkIconUrl: String? = null,
    val tintIcon: Boolean = false,
)
