/*
 * Places one measured child inside a wrapper that may be larger than it, using the node's
 * alignment callback to turn the leftover space into an offset.
 */
package app.ui.compose

import app.compose.layout.MeasureScope
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.layout.placeRelative
import app.compose.unit.IntOffset
import app.compose.unit.IntSize
import kotlin.jvm.internal.IntSizes
import kotlin.jvm.internal.Lambda

/** Places the wrapped child at the offset chosen by the node's alignment callback. */
class PlaceChildLambda(
    @JvmField val node: WrapContentNode,
    @JvmField val wrapperWidth: Int,
    @JvmField val placeable: Placeable,
    @JvmField val wrapperHeight: Int,
    @JvmField val measureScope: MeasureScope,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as PlacementScope
        val alignmentCallback = node.alignmentCallback
        val placeable = this.placeable
        val width = placeable.width
        val freeWidth = wrapperWidth - width
        val height = placeable.height
        // Free space is the wrapper size minus the child size, and it is negative on an axis where
        // the child is larger. A 100 by 40 wrapper with a 60 by 10 child gives 40 by 30.
        val freeSpace = IntSizes.pack(freeWidth, wrapperHeight - height)
        // placeRelative mirrors the offset for right-to-left layouts, and the child is placed at
        // zIndex 0.
        p1.placeRelative(
            placeable,
            (alignmentCallback.invoke(IntSize(freeSpace), measureScope.layoutDirection) as IntOffset).packedValue,
            0.0f
        )
        return Unit
    }
}
