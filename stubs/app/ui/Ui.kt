// Naming scheme `app.ui.*`: the UI toolkit's alignments under the names the
// lowered code uses.
package app.ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}
