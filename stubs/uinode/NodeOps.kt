// The UI toolkit's layout node factory and setters under the names the lowered code uses.
package uinode

import androidx.compose.ui.node.ComposeUiNode

internal object NodeOps {
    @JvmField
    val CONSTRUCTOR = ComposeUiNode.Constructor

    @JvmField
    val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
}
