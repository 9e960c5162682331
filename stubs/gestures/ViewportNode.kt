// The foundation library's scrolling viewport (its content-in-view node) under the name the
// lowered code uses: its packed size and the scroll that brings a child's bounds into view.
package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

class ViewportNode(@JvmField var viewportSize: Long, @JvmField val vertical: Boolean) {
    /** How far to scroll so that [bounds] shows in a viewport of [size]: none when it shows whole, else its leading edge comes in view. */
    fun relocationOffset(size: Long, bounds: Rect): Long {
        val viewport = IntSize((size shr 32).toInt(), size.toInt())
        val leading = if (vertical) bounds.top else bounds.left
        val trailing = if (vertical) bounds.bottom else bounds.right
        val length = (if (vertical) viewport.height else viewport.width).toFloat()
        val scroll = when {
            leading >= 0 && trailing <= length -> 0f
            leading < 0 && trailing > length -> 0f
            trailing - leading > length || leading < 0 -> leading
            else -> trailing - length
        }
        return (if (vertical) Offset(0f, scroll) else Offset(scroll, 0f)).packedValue
    }
}
