// The UI toolkit's layout node constructor and setters under the names the top bar uses.
package app.node

import androidx.compose.ui.node.ComposeUiNode

object Layout {
    @JvmField
    val Constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val SetMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SetCompositionLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SetCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
}
