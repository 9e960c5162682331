// The UI toolkit's node factory and setters under the names the lowered code uses.
package nodes

import androidx.compose.ui.node.ComposeUiNode

internal object ComposeUiNodes {
    @JvmField
    val CONSTRUCTOR = ComposeUiNode.Constructor

    @JvmField
    val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SET_LOCAL_VALUES = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
}
