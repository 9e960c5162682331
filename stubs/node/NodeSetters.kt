// Naming scheme `node.*` of ChallengeUtils.6: the UI toolkit's layout node factory and
// setters.
package node

import androidx.compose.ui.node.ComposeUiNode

internal object NodeSetters {
    @JvmField
    val factory = ComposeUiNode.Constructor

    @JvmField
    val constructor = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
}
