/*
 * A restart lambda that redraws the round icon button with the arguments captured on its first
 * call, so the composer can recompose it on its own.
 */
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import lambda.Action
import painting.IconPainter
import androidx.compose.ui.Modifier
/** Recomposes e_2.RoundIconButton, the round icon button, with the captured arguments. */
class IconButtonRestart(
    private val backgroundColor: Long,
    private val painter: IconPainter,
    private val onClick: Action,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedArg is not read. Instead, the captured changed value is or-ed with 1, the force bit,
     * and passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.RoundIconButton(backgroundColor, painter, onClick, contentDescription, modifier, composer, updateChangedFlags(changed or 1))
}
