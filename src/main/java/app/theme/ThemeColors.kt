package app.theme

import androidx.compose.ui.graphics.Color

/** Colours the top bar draws with, packed as the lowered code reads them. */
object ThemeColors {
    /** Behind the top bar's "Test" badge, whose text is drawn in the surface colour. */
    @JvmField
    val highlight: Long = Color(0xFFD45A00).value.toLong()
}
