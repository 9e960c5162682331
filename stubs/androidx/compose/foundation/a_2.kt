// Foundation functions under their R8 names (MAP 1.4); each hands on to androidx.compose.foundation.
// Dp values are plain floats and colours packed longs, as in the lowered code.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import lowered.Lowered

object a_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun e(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun l(composer: Composer): Boolean = Lowered.value(composer) { isSystemInDarkTheme() }
}
