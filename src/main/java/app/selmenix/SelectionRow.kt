/*
 * Draws one labelled checkbox row in Compose, with the checkbox and its text merged into a single
 * accessible node whose toggle state follows checked.
 */
package app.selmenix

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import lowered.Lowered

/** A row with a checkbox, checked or not, and its label. */
object SelectionRow {
    /** The row; bit 8 of [defaults] leaves it enabled. */
    @JvmStatic
    fun Content(label: Int, checked: Boolean, modifier: Modifier, enabled: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            // Merging descendants makes accessibility read the box and label as one toggleable
            // item that reports checked or unchecked.
            Row(modifier.semantics(mergeDescendants = true) { toggleableState = ToggleableState(checked) }, verticalAlignment = Alignment.CenterVertically) {
                // The change callback is null, so the box never toggles itself; for example,
                // defaults 9 gives 9 and 8 = 8, which is enabled.
                Checkbox(checked, null, enabled = defaults and 8 != 0 || enabled)
                Text(stringResource(label))
            }
        }
}
