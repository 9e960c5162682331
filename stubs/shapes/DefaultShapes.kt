// The default shape of an icon's box, from the foundation's shapes.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DefaultShapes {
    @JvmField
    val standard: Shape = RoundedCornerShape(4.dp)
}
