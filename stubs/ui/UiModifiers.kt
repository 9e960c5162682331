// Naming scheme `ui.*`: the UI toolkit's modifier under the names the lowered code uses.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
