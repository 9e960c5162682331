package app.ui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.theme.ThemeColors
import lowered.Lowered

object Screens {
    /** [content] (lowered, given the composer) in a material theme of [colors]. */
    @JvmStatic
    fun themed(content: (Any?) -> Any?, colors: ThemeColors, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        Lowered.compose(composer) { MaterialTheme(colors) { content(currentComposer) } }
}
