// Naming scheme `app.nodes.*`: the UI toolkit's layout node factory and setters.
package app.nodes

import androidx.compose.ui.node.ComposeUiNode

internal object NodeOps {
    @JvmField
    val constructor = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
