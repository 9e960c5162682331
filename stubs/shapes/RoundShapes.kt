// The foundation's round shapes under the names the lowered code uses.
package shapes

import androidx.compose.foundation.shape.CircleShape

object RoundShapes {
    @JvmField
    val CIRCLE = CircleShape
}
