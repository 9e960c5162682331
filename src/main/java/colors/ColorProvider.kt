package colors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The notice banner's colours: its background and the icon and text drawn on it. */
object ColorProvider {
    class BannerColors(val background: Color, val content: Color)

    @JvmField
    val LocalBannerColors = staticCompositionLocalOf { BannerColors(background = Color(0xFFFFF8E1), content = Color(0xFF5D4037)) }

    /** The banner colours in force where [composer] composes. */
    @JvmStatic
    fun current(composer: Composer): BannerColors = composer.consume(LocalBannerColors)
}
