// Small UI toolkit helpers under the names the lowered code uses; each hands on to the toolkit.
package support

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object Functions {
    /** Offset.isSpecified on a packed offset. */
    @JvmStatic
    fun isSpecified(packedOffset: Long): Boolean = Offset(packedOffset).isSpecified

    /** Offset(x, y). */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
}
