// The foundation library's RoundedCornerShape under the R8 name the lowered code uses; the radius
// in dp is a plain float.
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
