package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The sheet's colours: small print and the background behind content. */
class SheetColors(val secondaryText: Color, val background: Color)

/** The sheet's text styles: the caption under a field. */
class SheetTypography(val caption: TextStyle)

/** The sheet theme's colours and typography, provided to the composables that read them. */
object LocalTheme {
    @JvmField
    val colors = staticCompositionLocalOf { SheetColors(secondaryText = Color(0xFF6A7383), background = Color.White) }

    @JvmField
    val typography = staticCompositionLocalOf { SheetTypography(TextStyle(fontSize = 12.sp)) }
}
