// Obfuscated naming scheme: material's Switch lowered (O_2.a) and the theme's colours under
// their R8 names; handed on to androidx.compose.material.
package K

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered

object O_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors); the interaction source is the library's own. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?,
        colors: SwitchColors, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Switch(checked, onCheckedChange?.let { change -> { value: Boolean -> change(value); Unit } }, modifier ?: Modifier, enabled, colors = colors)
    }
}


/** The surface colour, packed. */
fun Colors.g(): Long = surface.value.toLong()
