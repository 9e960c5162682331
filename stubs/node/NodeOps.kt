// The UI toolkit's layout node factory and setters under the names ChallengeUtils.2 and e_2.y use.
package node

import androidx.compose.ui.node.ComposeUiNode

internal object NodeOps {
    @JvmField
    val nodeFactory = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
