// The foundation library's rounded corner shape under the name the lowered code uses.
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Shapes {
    @JvmStatic
    fun rounded(size: Dp) = RoundedCornerShape(size)
}
