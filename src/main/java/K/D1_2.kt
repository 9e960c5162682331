// e_2.ProgressSpinner's restart under its R8 name: recomposes the progress indicator with the captured arguments.
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

/**
 * The colours arrive as packed Long values and the cap as an Int; no code here reads kind.
 */
class D1_2(
    private val modifier: androidx.compose.ui.Modifier?,
    private val color: Long,
    private val strokeWidth: Float,
    private val backgroundColor: Long,
    private val strokeCap: Int,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changedArg is dropped; the stored flags with bit 0 set and the unchanged defaults mask
     * go to ProgressSpinner.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.ProgressSpinner(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, updateChangedFlags(changed or 1), defaults)
}
