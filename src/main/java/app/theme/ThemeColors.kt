package app.theme

import android.content.Context
import app.R
import androidx.compose.runtime.Composer
import androidx.core.content.ContextCompat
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

    /** The status colours of [theme], read from its colour resources in [context] (ARGB). */
    @JvmStatic
    fun resolveBlack(theme: StatusTheme, context: Context): Int = ContextCompat.getColor(context, theme.blackRes)

    @JvmStatic
    fun resolveWhite(theme: StatusTheme, context: Context): Int = ContextCompat.getColor(context, theme.whiteRes)

    @JvmStatic
    fun resolveLightGray(theme: StatusTheme, context: Context): Int = ContextCompat.getColor(context, theme.lightGrayRes)
}

/** The sheet's text colours: [detailTextColor] for the small print under a form. */
class TextColors(val detailTextColor: Long)

/** The colour resources status colours fall back to when none are provided. */
class StatusTheme(val blackRes: Int, val whiteRes: Int, val lightGrayRes: Int)

/** The app's status theme. */
object ThemeDefaults {
    @JvmField
    val theme = StatusTheme(R.color.status_black, R.color.status_white, R.color.status_light_gray)
}
