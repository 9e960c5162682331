package appearance

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import lowered.Lowered

/** The sheet's colours: its material colours. */
class StripeColors(@JvmField val materials: MaterialColors)

/** Material colours, packed. */
class MaterialColors(private val surface: Long) {
    fun surface(): Long = surface
}

/** The sheet's text styles. */
enum class TextStyles { small, body, title }

object StripeThemes {
    /** The colours of the material theme in force. */
    @JvmStatic
    fun colors(composer: Composer): StripeColors =
        Lowered.value(composer) { StripeColors(MaterialColors(MaterialTheme.colors.surface.value.toLong())) }

    /** The material typography's style for [style]. */
    @JvmStatic
    fun textStyle(style: TextStyles, composer: Composer): TextStyle = Lowered.value(composer) {
        when (style) {
            TextStyles.small -> MaterialTheme.typography.caption
            TextStyles.body -> MaterialTheme.typography.body1
            TextStyles.title -> MaterialTheme.typography.h6
        }
    }
}
