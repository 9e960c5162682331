/*
 * Lays out a generic pane as one padded, full-width column. The texts come first, then the buttons
 * and the footnote. The two click callbacks go to the buttons, and onClose is not read.
 */
package layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pane.ui.PaneContent

/** The generic pane: its title, subtitle, items and note, then its primary and secondary buttons and footnote; a null text is left out. */
@Composable
fun PaneLayout(content: PaneContent, @Suppress("UNUSED_PARAMETER") onClose: () -> Unit, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(content.title)
        // The subtitle gets a 24dp spacer above it, while the items and the note carry their own
        // 16dp top padding.
        content.subtitle?.let { Spacer(Modifier.height(24.dp)); Text(it) }
        for (item in content.items) Text(item, Modifier.padding(top = 16.dp))
        content.note?.let { Text(it, Modifier.padding(top = 16.dp)) }
        // This 24dp gap always separates the texts from the buttons, even when both button labels
        // are null.
        Spacer(Modifier.height(24.dp))
        // Each button appears only when its label is non-null, so a pane with neither label has no
        // clickable action.
        content.primaryButton?.let { Button(onPrimaryClick, Modifier.fillMaxWidth()) { Text(it) } }
        content.secondaryButton?.let { TextButton(onSecondaryClick, Modifier.fillMaxWidth()) { Text(it) } }
        content.footnote?.let { Text(it, Modifier.padding(top = 16.dp)) }
    }
}
