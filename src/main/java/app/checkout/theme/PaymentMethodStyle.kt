package app.checkout.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a payment-method button is drawn: its corner radius, border width (dp) and packed colours;
 * a selected button's border is twice as wide and in [selectedBorderColor].
 */
class PaymentMethodStyle(
    val cornerRadius: Dp = 6.dp,
    val borderWidth: Float = 1f,
    val borderColor: Long = 0xFFDCDCE0L shl 32,
    val selectedBorderColor: Long = 0xFF0570DEL shl 32,
    val background: Long = 0xFFFFFFFFL shl 32,
)
