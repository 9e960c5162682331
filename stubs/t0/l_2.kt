// Obfuscated naming scheme (MAP 1.4): the UI node's factory and setters (ComposeUiNode) under their R8 names.
package t0

import androidx.compose.ui.node.ComposeUiNode

internal object l_2 {
    @JvmField
    val b = ComposeUiNode.Constructor

    @JvmField
    val d = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val e = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val f = ComposeUiNode.SetCompositeKeyHash
}
