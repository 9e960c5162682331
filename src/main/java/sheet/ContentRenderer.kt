/*
 * Draws the host screen's footer as one padded row: a button that calls onAddNew, then an Edit
 * button that hands the state's e to onEdit.
 */
package sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.Lowered

/** The host screen's footer: add a payment method and, with a list, edit it. */
@Suppress("UNUSED_PARAMETER")
class ContentRenderer(
    private val holder: ViewStateHolder?,
    private val onEdit: (Any?) -> Any?,
    private val state: CustomerSheetState,
    private val onAddNew: () -> Any?,
    kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Lowered.compose(composer) {
        Row(Modifier.padding(horizontal = 20.dp), Arrangement.spacedBy(8.dp)) {
            TextButton({ onAddNew() }) { Text("Add a payment method") }
            // Edit is drawn only while holder is non-null, so a screen without a list shows just
            // the add button.
            if (holder != null) TextButton({ onEdit(state.e) }) { Text("Edit") }
        }
    }
}
