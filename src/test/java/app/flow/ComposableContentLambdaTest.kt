/*
 * Checks that a ComposableContentLambda given a fixed size, a rectangle shape, a white background,
 * a one-dp black border and a Box with text lays that content out at the full size and shows its
 * text. The lambda's Content is set as the activity's Compose content under Robolectric at mdpi.
 * The screen is settled through the host Screens helper, and then the placed size and the
 * described nodes are read.
 */
package app.flow

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class ComposableContentLambdaTest {

    @Test
    fun surfaceShowsItsContentAtLeastAsLargeAsItself() {
        // setup() takes the activity through create, start and resume, so setContent has a live
        // window to attach to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // onPlaced writes this during layout; if the content is never placed it stays IntSize.Zero
        // and the size check fails.
        var contentSize = IntSize.Zero
        activity.setContent {
            ComposableContentLambda(Modifier.size(80.dp, 40.dp), RectangleShape, Color.White, 0.dp, 0, BorderStroke(1.dp, Color.Black), 2.dp) {
                Box(Modifier.onPlaced { contentSize = it.size }) { Text("Pay") }
            }.Content()
        }
        Screens.settle()
        // At mdpi one dp is one pixel, so 80.dp by 40.dp must come out as exactly 80 by 40.
        assertEquals(IntSize(80, 40), contentSize)
        assertTrue(Screens.describe(activity).any { "text=Pay" in it })
    }
}
