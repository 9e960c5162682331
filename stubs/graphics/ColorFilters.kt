// The graphics library's colour filters, rectangle shape and unspecified colour under the names
// the lowered code uses; colours are packed longs.
package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

object BlendFilters {
    @JvmField
    val instance = BlendFilters

    /** The platform's BlendModeColorFilter (API 29+) of [color] and blend mode [mode]. */
    fun create(color: Long, mode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode(mode).toAndroidBlendMode())
}

object ColorValues {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}

object RectShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** A platform colour filter as the UI toolkit's ColorFilter. */
fun ComposeColorFilter(filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter = filter.asComposeColorFilter()
