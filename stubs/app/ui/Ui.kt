// Naming scheme `app.ui.*`: the UI toolkit's modifier and alignments under the names the
// lowered code uses.
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}
