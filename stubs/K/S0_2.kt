// Obfuscated naming scheme: the material theme's colours and typography under its R8 name.
package K

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import lowered.Lowered

object S0_2 {
    /** MaterialTheme.colors. */
    @JvmStatic
    fun b(composer: Composer): androidx.compose.material.Colors = Lowered.value(composer) { MaterialTheme.colors }

    @JvmStatic
    fun c(composer: Composer): Typography = Lowered.value(composer) { MaterialTheme.typography }
}
