/*
 * Static entry points that take an explicit Composer and change flags, and draw the bank-link
 * sheet's layout, a section's line of text or a spinner. bottomSheet forwards all of its arguments
 * unchanged to the layout it wraps. The other two compose through Lowered.compose and ignore their
 * change flags.
 */
package app.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fcstate.SheetLayoutState
import lowered.Lowered
import stripeui.StripeComposables

object Components {
    /** The bank-link sheet's layout (one composable, StripeComposables.financialConnectionsLayout). */
    @JvmStatic
    fun bottomSheet(state: SheetLayoutState, modifier: Modifier?, onDismiss: () -> Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        StripeComposables.financialConnectionsLayout(state, modifier, onDismiss, content, composer, changed, defaults)

    /** A section's text. */
    @JvmStatic
    fun sectionText(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier, text: String) = Lowered.compose(composer) { Text(text, modifier) }

    /**
     * The spinner is given no modifier, so it keeps CircularProgressIndicator's own size and
     * colour.
     */
    @JvmStatic
    fun progressIndicator(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = Lowered.compose(composer) { CircularProgressIndicator() }
}
