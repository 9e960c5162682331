// Naming scheme `ui.*` (MAP 1.4): the UI toolkit's modifier under the names the lowered code uses.
package ui

import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
