package stripetheme

import androidx.compose.material.Colors
import androidx.compose.material.Typography

/** The sheet's theme: its material [colors]. */
class StripeThemeState(@JvmField val colors: Colors)

object StripeTypography {
    @JvmField
    val typography = Typography()
}
