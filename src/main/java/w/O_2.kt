/*
 * Restarts the prepane's buttons by replaying the stored clicks, payload and content to
 * e_2.PrepaneButtons.
 */
package w

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

/** Recomposes the prepane's buttons (e_2.PrepaneButtons); [kind] 6 is the only one here. */
class O_2(
    private val onContinueClick: (() -> Any?)?,
    private val onCancelClick: (() -> Any?)?,
    private val payload: app.async.Async<*>,
    private val content: O8.s2_2?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * kind is stored but not passed on; the stored changed flags get bit 0 set and go through
     * updateChangedFlags, while changedArg is ignored.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.PrepaneButtons(onContinueClick, onCancelClick, payload, content, composer, updateChangedFlags(changed or 1))
}
