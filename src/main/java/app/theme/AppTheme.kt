/*
 * Holds fixed colours and text styles for the completion pane, and can also read the palette in
 * scope from a composition local.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The completion pane's colours and text styles. */
object AppTheme {
    /**
     * This palette is fixed and outside composition; colors(composer) returns the palette provided
     * where it composes, which may differ from this one.
     */
    val colors = AppColors(iconBackground = Color(0xFF0A8754), iconTint = Color.White)

    val typography = AppTypography(
        title = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF1A1B25)),
        body = TextStyle(fontSize = 16.sp, color = Color(0xFF30313D)),
        bodyEmphasized = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF30313D)),
    )

    /** The colours of the enclosing theme (app.flow.LocalPalette). */
    fun colors(composer: Composer): AppColors = composer.consume(app.flow.LocalPalette)
}

/**
 * textColor defaults to the same dark grey used by the body styles.
 */
class AppColors(val iconBackground: Color, val iconTint: Color, val textColor: Color = Color(0xFF30313D))

class AppTypography(val title: TextStyle, val body: TextStyle, val bodyEmphasized: TextStyle)
