/*
 * Shows the given labels as a column of text rows, one for each entry, composed through
 * Lowered.compose with the caller's composer.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.Lowered

/** The selection sheet's sections, lowered: one row a label, in a column. */
object SectionList {
    @JvmStatic
    fun Show(
        sections: List<String>,
        modifier: Modifier,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = Lowered.compose(composer) {
        Column(modifier) {
            // Rows follow the list's order, so an empty list leaves the column empty and each
            // duplicate gets its own row.
            for (section in sections) {
                Text(section, Modifier.padding(vertical = 8.dp))
            }
        }
    }
}
