// Obfuscated naming scheme: the UI toolkit's Constraints factory and the material
// Surface's background colour and modifier under their R8 names.
package L3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material.Divider
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lowered.Lowered

object b_2 {
    /**
     * Constraints(minWidth, minHeight) as a packed value; each set bit of [mask] (minWidth,
     * maxWidth, minHeight, maxHeight) takes the default: 0 for a minimum, unbounded for a maximum.
     */
    @JvmStatic
    fun f(minWidth: Int, minHeight: Int, mask: Int): Long = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        minHeight = if (mask and 4 != 0) 0 else minHeight,
    ).value

    /** The surface's background: the theme's surface colour gets the elevation overlay; others stay. */
    @JvmStatic
    @Composable
    fun t(color: Color, elevationOverlay: ElevationOverlay?, absoluteElevation: Dp): Color =
        if (color == MaterialTheme.colors.surface && elevationOverlay != null) elevationOverlay.apply(color, absoluteElevation) else color

    /** The surface modifier: shadow at [elevation], the border if any, the background, clipped to [shape]. */
    @JvmStatic
    fun s(modifier: Modifier, shape: Shape, background: Color, border: BorderStroke?, elevation: Dp): Modifier =
        modifier.shadow(elevation, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(background, shape)
            .clip(shape)

    /** The material Divider(modifier, color, thickness, startIndent); a set bit of [defaults] (4, 8) takes the library's thickness or indent. */
    @JvmStatic
    fun g(modifier: Modifier, color: Color, thickness: Float, startIndent: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Divider(modifier, color, if (defaults and 4 != 0) 1.dp else Dp(thickness), if (defaults and 8 != 0) 0.dp else Dp(startIndent))
        }
}
