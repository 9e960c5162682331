/*
 * Draws SemanticsLambda.DRAW_BEHIND into a 40 by 20 image through a plain CanvasDrawScope at
 * density 1, without any composition. The centre pixel must take the theme highlight colour and
 * the corner must stay transparent, which is what a rounded rectangle filling the area gives.
 */
package app.topbar

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.theme.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SemanticsLambdaTest {
    @Test
    fun highlightDrawsARoundedRectangleBehind() {
        val image = ImageBitmap(40, 20)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(40f, 20f)) {
            SemanticsLambda.DRAW_BEHIND.invoke(this)
        }
        val bitmap = image.asAndroidBitmap()
        // ThemeColors.highlight is a packed colour value, so it goes through Color and toArgb to
        // be comparable with the bitmap's ARGB int.
        assertEquals(Color(ThemeColors.highlight.toULong()).toArgb(), bitmap.getPixel(20, 10))
        // 0 is fully transparent: the rounded corner leaves pixel (0, 0) undrawn.
        assertEquals(0, bitmap.getPixel(0, 0))
    }
}
