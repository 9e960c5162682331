// Obfuscated naming scheme: the material theme's colours and the light-colour check under their
// R8 names.
package Da

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import lowered.Lowered

object j {
    /** The current theme: [ThemeValues.i] its colours. */
    @JvmStatic
    fun i(composer: Composer): ThemeValues = ThemeValues(Lowered.value(composer) { MaterialTheme.colors })

    /** Whether the packed colour is light (more than half luminance). */
    @JvmStatic
    fun m(color: Long): Boolean = Color(color.toULong()).luminance() > 0.5f
}

class ThemeValues(@JvmField val i: Colors)
