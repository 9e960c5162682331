// Obfuscated naming scheme: the material theme's typography under its R8 name.
package K

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import lowered.Lowered

object S0_2 {
    @JvmStatic
    fun c(composer: Composer): Typography = Lowered.value(composer) { MaterialTheme.typography }
}
