// MaterialTheme's colours and typography as the lowered code reads them; handed on to
// androidx.compose.material.
package material

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import lowered.Lowered

object ThemeAccess {
    @JvmStatic
    fun colors(composer: Composer): Colors = Lowered.value(composer) { MaterialTheme.colors }

    @JvmStatic
    fun typography(composer: Composer): Typography = Lowered.value(composer) { MaterialTheme.typography }
}

/** The primary colour, packed. */
fun Colors.primary(): Long = primary.value.toLong()
