/*
 * Renders a pane's list in one column whose focus the caller's FocusRequester controls, showing
 * exactly one of a spinner, an error text or the entries.
 */
package u8

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import lowered.Lowered

/** A pane's list (u8.J_2.m): a spinner until [loaded], then [error]'s message or each entry; focus through [requester]. */
object PaneList {
    /**
     * changed and defaults are not read; a null modifier falls back to the empty Modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(requester: FocusRequester, entries: List<Any?>, loaded: Boolean, error: Throwable?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Column((modifier ?: Modifier).focusRequester(requester)) {
                // Branch order matters: loaded is checked first, so an error that arrives before
                // loading finishes still shows the spinner. Entries appear only once loading is
                // done and there is no error.
                when {
                    !loaded -> CircularProgressIndicator()
                    // A throwable without a message shows an empty text in the theme's error
                    // colour.
                    error != null -> Text(error.message.orEmpty(), color = MaterialTheme.colors.error)
                    else -> entries.forEach { Text(it.toString()) }
                }
            }
        }
}
