package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import androidx.compose.ui.Modifier
/** Recomposes a text composable of e_2 with the captured arguments; [kind] 1 is e_2.SmallPrint. */
class TextRestart(
    private val text: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = when (kind) {
        else -> e_2.SmallPrint(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
