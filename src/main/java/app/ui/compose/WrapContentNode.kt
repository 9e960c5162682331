package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Lets its child take its own size within the incoming constraints and places it in the space
 * left at the offset that [alignmentCallback] gives (PlaceChildLambda).
 */
class WrapContentNode(@JvmField var alignmentCallback: (IntSize, LayoutDirection) -> IntOffset) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) { PlaceChildLambda(this@WrapContentNode, width, placeable, height, this@measure).invoke(this) }
    }
}

/** The modifier that puts a [WrapContentNode] on a layout. */
data class WrapContentElement(val alignmentCallback: (IntSize, LayoutDirection) -> IntOffset) : ModifierNodeElement<WrapContentNode>() {
    override fun create() = WrapContentNode(alignmentCallback)

    override fun update(node: WrapContentNode) {
        node.alignmentCallback = alignmentCallback
    }
}
