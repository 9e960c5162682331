/*
 * Renders AnimatedContentLambda with native graphics at mdpi, where one dp is one pixel, then
 * draws the decor view into a bitmap and samples two pixels. The row content is a 40 dp red box,
 * and progress 0.25 sets the row's fade and the indicator's opacity. The outer Box records its
 * window position so that the samples are taken relative to it.
 */
package app.topbar

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
class AnimatedContentLambdaTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun rowFadesOutAsTheIndicatorFadesIn() {
        val red: @Composable () -> Unit = { Box(Modifier.size(40.dp).background(Color.Red)) }
        // Adapts the plain content lambda to the three-argument row signature the component takes,
        // ignoring the scope by casting it to a composer function.
        val row = { _: RowScope, composer: Composer, _: Int -> (red as (Composer, Int) -> Unit)(composer, 1) }
        val progress = mutableStateOf(0.25f)
        // The height state starts at 0 dp; the indicator's 40 dp height, asserted on below, is the
        // height of the measured row content.
        val height = mutableStateOf<Dp>(0.dp)
        var x = 0
        var y = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.background(Color.White).onPlaced { x = it.positionInWindow().x.toInt(); y = it.positionInWindow().y.toInt() }) {
                AnimatedContentLambda(
                    DefaultTopBarStyle, LocalDensity.current, row,
                    SolidColor(Color.Blue), progress, height,
                )(currentComposer, 0)
            }
        }
        // Settling first makes sure layout has run and x and y hold final positions before the
        // view is drawn.
        Screens.settle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The row is padded by 16 and drawn at alpha 0.75: red over white.
        assertColor(255, 64, 64, bitmap.getPixel(x + 50, y + 50))
        // The indicator takes the row content's measured height (40) and alpha 0.25: its ring, above the row, is blue over white.
        assertColor(191, 191, 255, bitmap.getPixel(x + 33, y + 6))
    }

    private fun assertColor(red: Int, green: Int, blue: Int, pixel: Int) {
        // Takes red, green and blue from the ARGB int and ignores alpha. A tolerance of 4 absorbs
        // rounding in blending.
        val actual = listOf(pixel shr 16 and 255, pixel shr 8 and 255, pixel and 255)
        listOf(red, green, blue).zip(actual).forEach { (want, got) -> assertEquals("pixel $actual", want.toFloat(), got.toFloat(), 4f) }
    }
}
