// e_2.ToggleSwitch's restart under its R8 name: recomposes the switch with the captured arguments.
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

class h2_2(
    private val checked: Boolean,
    private val onCheckedChange: ((Any?) -> Any?)?,
    private val modifier: androidx.compose.ui.Modifier?,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.ToggleSwitch(checked, onCheckedChange, modifier, enabled, composer, updateChangedFlags(changed or 1), defaults)
}
