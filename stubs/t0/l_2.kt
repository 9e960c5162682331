// Obfuscated naming scheme (MAP 1.4: t0.l_2 node setters): the UI toolkit's layout node factory
// and setters under their R8 names.
package t0

import androidx.compose.ui.node.ComposeUiNode

internal object l_2 {
    @JvmField
    val b = ComposeUiNode.Constructor

    @JvmField
    val e = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val d = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val f = ComposeUiNode.SetCompositeKeyHash
}
