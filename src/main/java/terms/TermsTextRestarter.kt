/*
 * Replays the stored terms-text arguments to e_2.TermsAndPrivacyText when Compose restarts this
 * lambda.
 */
package terms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import androidx.compose.ui.Modifier
/** Recomposes e_2.TermsAndPrivacyText with the resolved modifier and alignment. */
class TermsTextRestarter(
    private val boolean: Boolean,
    private val enabled: Boolean,
    private val modifier: Modifier?,
    private val textAlign: Int,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults goes through untouched; only changed gets bit 0 set and updateChangedFlags, and
     * changedArg is ignored.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.TermsAndPrivacyText(boolean, enabled, modifier, textAlign, composer, updateChangedFlags(changed or 1), defaults)
}
