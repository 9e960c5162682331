<<<<<<< HEAD
// Obfuscated naming scheme (MAP 1.4): the UI node's factory and setters (ComposeUiNode) under their R8 names.
=======
// Obfuscated naming scheme (MAP 1.4: t0.l_2 node setters): the UI toolkit's layout node factory
// and setters under their R8 names.
>>>>>>> h7
package t0

import androidx.compose.ui.node.ComposeUiNode

internal object l_2 {
    @JvmField
    val b = ComposeUiNode.Constructor

    @JvmField
<<<<<<< HEAD
    val d = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val e = ComposeUiNode.SetMeasurePolicy
=======
    val e = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val d = ComposeUiNode.SetResolvedCompositionLocals
>>>>>>> h7

    @JvmField
    val f = ComposeUiNode.SetCompositeKeyHash
}
