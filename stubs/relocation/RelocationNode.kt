// The foundation library's bring-into-view responder node under the name the lowered code uses:
// its own coordinates and the scrolling viewport that answers for it.
package relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class RelocationNode(@JvmField val coordinates: LayoutCoordinates, @JvmField val viewport: Any?) {
    companion object {
        /** The child's bounds (those [bounds] gives, else its size) in the node's coordinates; null when either is detached. */
        @JvmStatic
        fun computeBounds(node: RelocationNode, child: LayoutCoordinates, bounds: () -> Any?): Rect? {
            if (!node.coordinates.isAttached || !child.isAttached) return null
            val local = bounds() as Rect? ?: child.size.toSize().toRect()
            return local.translate(node.coordinates.localPositionOf(child, Offset.Zero))
        }
    }
}
