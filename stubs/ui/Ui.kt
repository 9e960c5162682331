// Naming scheme `ui.*`: the UI toolkit's Modifier, its empty modifier and alignments under
// the names the lowered code uses.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier.Node. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
