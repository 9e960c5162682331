package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The top bar's icon: close (ordinal 0) or back (1). */
enum class NavigationIconType { Close, Back }

/** The bar's colours, packed as the lowered code reads them. */
class ColorScheme(@JvmField val surface: Long, @JvmField val onSurface: Long)

/** The bar's text styles. */
class TypographyHolder(@JvmField val caption: TextStyle)

object ThemeLocals {
    @JvmField
    val ColorLocal = staticCompositionLocalOf { ColorScheme(Color.White.value.toLong(), Color(0xFF30313D).value.toLong()) }

    @JvmField
    val TypographyLocal = staticCompositionLocalOf { TypographyHolder(TextStyle(fontSize = 12.sp)) }
}
