// Naming scheme `ui.*`: the UI toolkit's Modifier, its empty modifier and alignments under
// the names the lowered code uses.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val CENTER: Alignment = Alignment.Center

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val topStart: Alignment = Alignment.TopStart
}

object AlignmentDefaults {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}

/** Modifier.Node. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
