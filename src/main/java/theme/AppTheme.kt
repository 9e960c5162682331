package theme

import androidx.compose.runtime.Composer
import lowered.Lowered

/** The sheet theme (LocalTheme) as lowered code reads it. */
object AppTheme {
    @JvmStatic
    fun colors(composer: Composer): SheetColors = Lowered.value(composer) { LocalTheme.colors.current }
}
