/*
 * Redraws the mandate text with the captured element each time its scope recomposes.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import elements.MandateTextElement

/** Recomposes e_2.MandateTextContent, the mandate text, with the captured element. */
class ElementRestart(
    private val element: MandateTextElement,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 sets the force bit so the call is not skipped; changedArg is ignored.
     */
    override fun invoke(composer: Composer, changedArg: Int) = e_2.MandateTextContent(element, composer, updateChangedFlags(changed or 1))
}
