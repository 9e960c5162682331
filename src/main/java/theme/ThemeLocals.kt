package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The colours of input components: their background and the content drawn on it. */
class AppColors(val component: Color, val onComponent: Color)

/** The text style of input fields. */
class AppTypography(@JvmField val inputText: TextStyle)

/** The colours of the theme's icons. */
class ColorPalette(val tint: Color)

/** The app theme's colours, icon palette and typography, provided to the composables that read them. */
object ThemeLocals {
    @JvmField
    val LocalAppColors = staticCompositionLocalOf { AppColors(component = Color.White, onComponent = Color(0xFF30313D)) }

    @JvmField
    val LocalAppTypography = staticCompositionLocalOf { AppTypography(TextStyle(fontSize = 16.sp)) }

    @JvmField
    val localPalette = staticCompositionLocalOf { ColorPalette(tint = Color(0xFF30313D)) }
}
