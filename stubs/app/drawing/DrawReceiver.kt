// The UI toolkit's draw scope under the name the lowered code uses; colours, offsets, sizes and
// corner radii are packed longs as in the lowered code.
package app.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias DrawReceiver = DrawScope

/**
 * DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style); a set bit of [mask] takes
 * the default of that parameter (bit 1 topLeft: the origin, bit 2 size: the rest of the scope,
 * bit 4 style: fill).
 */
fun DrawScope.Companion.drawRoundedRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
    scope.drawRoundRect(Color(color.toULong()), origin, area, CornerRadius(cornerRadius), if (mask and 16 != 0 || style == null) Fill else style)
}
