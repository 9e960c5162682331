// Obfuscated naming scheme: the UI toolkit's layout node factory and setters under their
// R8 names (t0.l_2), and its node companion (t0.m_2.p_3).
package t0

import androidx.compose.ui.node.ComposeUiNode

object m_2 {
    @JvmField
    val p_3: Any = ComposeUiNode.Companion
}

/** A layout node setter taking an Int (the compound key hash's). */
internal typealias j = ComposeUiNode.(Int) -> Unit
