/*
 * Checks the packed Long results of TextMeasure: the width is read from the upper 32 bits with shr
 * 32, and the height from the lower 32 bits with toInt.
 */
package app.ui.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextMeasureTest {
    @Test
    fun measuresTheWidthAndHeightOfTheText() {
        val style = TextStyle(fontSize = 16.sp)
        val density = Density(1f)
        val resolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())
        val one = TextMeasure.measureTextWidth(style, density, resolver, "H", 1)
        val ten = TextMeasure.measureDefaultText(style, density, resolver)
        assertTrue((one shr 32) > 0)
        // The default text must be at least nine times as wide as a single "H" and exactly as
        // tall, because the two lower halves are compared for equality.
        assertTrue((ten shr 32) >= 9 * (one shr 32))
        assertEquals(one.toInt(), ten.toInt())
    }
}
