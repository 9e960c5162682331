/*
 * Shows three ShowLabelWithIcon rows in a Robolectric activity. The first has a URL to a small PNG
 * written to a temp file. The second names a file that is never created. The third uses the same
 * missing URL plus a red placeholder and a 24 size. The rows are then read back by content
 * description and width.
 */
package app.selmenix

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dimens.IconSize
import host.Screens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlIconBoxTest {
    @Test
    fun urlIconBoxShowsTheImageReadFromItsUrlElseItsPlaceholder() {
        val png = File.createTempFile("icon", ".png")
        // Writes a 4 by 4 bitmap as a PNG, so the first row has a real image to decode.
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This file sits in the same directory but is never written, so loading this URL fails.
        val missing = File(png.parentFile, "missing-icon.png").toURI().toString()
        Screens.reviveDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChallengeUtils.ShowLabelWithIcon(png.toURI().toString(), null, null, null, "Loaded", null, false, currentComposer, 0, 0x6e)
            ChallengeUtils.ShowLabelWithIcon(missing, null, null, null, "Missing", null, false, currentComposer, 0, 0x6e)
            ChallengeUtils.ShowLabelWithIcon(missing, null, IconSize(24f), null, "Fallback", ColorPainter(Color.Red), false, currentComposer, 0, 0x4a)
        }
        Screens.settle(10)
        fun shown() = Screens.nodes(activity).associate { it.config.getOrNull(SemanticsProperties.ContentDescription) to it.size.width }
        // The image may not be ready after the first frames. The check polls up to 100 times,
        // sleeping 20 ms and settling one frame each time, for about two seconds at most.
        repeat(100) { if (listOf("Loaded") !in shown()) { Thread.sleep(20); Screens.settle(1) } }
        // The failed row without a placeholder leaves no described node. The loaded image reports
        // width 40, and the placeholder takes the given size of 24.
        assertEquals(mapOf(listOf("Loaded") to 40, listOf("Fallback") to 24), shown().filterKeys { it != null })
    }
}
