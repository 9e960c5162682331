// Naming scheme `app.ui.core.*`: the UI toolkit's vertical centre alignment.
package app.ui.core

object Alignments {
    @JvmField
    val CenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
