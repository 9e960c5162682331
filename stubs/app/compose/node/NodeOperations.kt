// Naming scheme `app.compose.node.*`: the UI toolkit's layout node factory and setters.
package app.compose.node

import androidx.compose.ui.node.ComposeUiNode

internal object NodeOperations {
    @JvmField
    val constructor = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
