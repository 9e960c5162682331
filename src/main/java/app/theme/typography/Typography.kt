/*
 * Exposes the theme's button text style through a composition local that defaults to 16sp medium.
 */
package app.theme.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme's text styles: [buttonStyle] a button's label. */
class AppTypography(val buttonStyle: TextStyle)

object TypographyLocals {
    /**
     * This local is static, so providing a new value recomposes the whole provided subtree.
     */
    @JvmField
    val LocalTypography = staticCompositionLocalOf { AppTypography(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)) }
}
