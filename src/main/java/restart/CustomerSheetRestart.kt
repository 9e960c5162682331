/*
 * Keeps the select view's arguments so that each later invoke calls ChallengeUtils.SelmeNixScreen
 * again with them and the new composer.
 */
package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.selmenix.ChallengeUtils
import viewstate.CustomerSheetViewState

/** Recomposes the customer sheet's select view with the arguments it was first called with. */
class CustomerSheetRestart(
    private val viewState: CustomerSheetViewState,
    private val viewActionHandler: (Any?) -> Unit,
    private val paymentMethodNameProvider: (Any?) -> Any?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored. The stored changed flags, with 1 ORed in, go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) = ChallengeUtils.SelmeNixScreen(
        viewState, viewActionHandler, paymentMethodNameProvider, modifier, composer,
        d7.CollectionsUtils.updateChangedFlags(changed or 1), defaults
    )
}
