/*
 * Draws the content of one payment method tile: a centred Box holding a Button. The Button's
 * shape, border and colours come from the fields, and its inner content is delegated to
 * PaymentMethodButtonContent.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.buttonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.checkout.content.PaymentMethodButtonContent
import kotlin.jvm.internal.Lambda

internal class PaymentMethodItemComposable(
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val colors: ItemBorderStyle,
    private val style: ItemColors,
    private val color: Long,
    private val label: String,
    private val icon: ItemIcon,
    private val enabled: Boolean,
    private val onTrailingClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(m: Composer, changed: Int) {
        // When the change bits show nothing this lambda reads has changed and the composer allows
        // skipping, the whole tile is skipped.
        if ((changed and 0xb) == 2 && m.skipping) {
            m.skipToGroupEnd()
        } else {
            Box(
                modifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1f),
                contentAlignment = Alignment.Center,
                composer = m
            ) {
                // The corner radius and border width come from colors, while the border colour
                // comes from style. A dimension resource is read at composition time and passed
                // into the button modifier. onTrailingClick and enabled reach only the inner
                // button content.
                Button(
                    onClick,
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1f),
                        dimensionResource(2131100532, m),
                        1
                    ),
                    selected,
                    RoundedCornerShape(colors.cornerRadius),
                    androidx.compose.foundation.a_2.a(colors.borderWidth, style.borderColor),
                    // The same colour is used for the enabled and the disabled background
                    ButtonDefaults.buttonColors(color, 0L, color, 0L, m, 0, 10),
                    com.bumptech.glide.d_2.J(
                        m,
                        -775915190,
                        PaymentMethodButtonContent(icon, label, onTrailingClick, enabled)
                    ),
                    m,
                    805306368,
                    280
                )
            }
        }
    }
}
