// Obfuscated naming scheme: the UI toolkit's layout node factory and setters under their
// R8 names (t0.l_2), and its node companion (ComposeUiNode.Companion).
package t0

import androidx.compose.ui.node.ComposeUiNode

/** A layout node setter taking an Int (the compound key hash's). */
internal typealias j = ComposeUiNode.(Int) -> Unit
