// The UI toolkit's draw scopes, brush and rectangle drawing under the names the lowered code uses
// (drawing.*, render.ContentCanvas, graphics.FillSource); offsets and sizes are packed longs.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias CanvasScope = DrawScope

typealias PaintStyle = DrawStyle

object CanvasDrawing {
    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, style); a set bit of [mask] takes the default
     * of that parameter (bit 1 topLeft: the origin, bit 2 size: the rest of the scope, bit 3 alpha:
     * 1, bit 4 style: fill).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRect(brush, origin, area, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
    }
}
