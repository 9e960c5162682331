package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import lowered.Lowered

/** Colours the top bar and the sheet's small print draw with, packed as the lowered code reads them. */
object ThemeColors {
    /** Behind the top bar's "Test" badge, whose text is drawn in the surface colour. */
    @JvmField
    val highlight: Long = Color(0xFFD45A00).value.toLong()

    /** The theme's text colours where [composer] composes. */
    @JvmStatic
    fun colors(composer: Composer): TextColors = Lowered.value(composer) {
        TextColors(detailTextColor = PaymentTheme.colors().secondaryText.value.toLong())
    }
}

/** The sheet's text colours: [detailTextColor] for the small print under a form. */
class TextColors(val detailTextColor: Long)
