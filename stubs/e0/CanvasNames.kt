// Obfuscated naming scheme: the UI toolkit's Canvas calls and colours under their R8 names.
package e0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color

/** Canvas.clipRect(rect) with the default clip op. */
object p_2 {
    @JvmStatic
    fun t(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}

/** Colours, packed. */
object r_2 {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Unspecified. */
    @JvmField
    val l: Long = Color.Unspecified.value.toLong()
}
