/*
 * Two composable lambdas for the selection section: SelectionItems draws the chosen items in a
 * row, and SelectionSectionRestart calls ChallengeUtils.SelectionSection again with the arguments
 * it captured.
 */
package app.selection

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.selmenix.ChallengeUtils
import callbacks.Action
import callbacks.ActionHandler
import lowered.Lowered

/** The selection button's content (kind 0): the selected items, side by side. */
class SelectionItems(private val items: Set<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        // Each item is shown by its toString in the set's iteration order; an empty set draws an
        // empty Row.
        Row { items.forEach { Text(it.toString()) } }
    }
}

/** Recomposes ChallengeUtils.SelectionSection (kind 0) with the captured arguments. */
class SelectionSectionRestart(
    private val title: String?, private val handler: ActionHandler, private val enabled: Boolean, private val loading: Boolean,
    private val onClick: Action, private val items: Set<*>, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are ignored; bit 1 is set on the captured flags before they go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ChallengeUtils.SelectionSection(
        title, handler, enabled, loading, onClick, items, composer, androidx.compose.runtime.updateChangedFlags(changed or 1),
    )
}
