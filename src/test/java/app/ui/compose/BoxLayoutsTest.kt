/*
 * Checks the box measure policy and the wrap-content element by laying out boxes at mdpi, where dp
 * equals pixels. record stores each node's root position by name when it is placed, and each
 * assertion subtracts the parent's position from the child's, so the offset within the parent is
 * what gets compared.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class BoxLayoutsTest {
    private val positions = HashMap<String, IntOffset>()

    /**
     * Converts the float position to whole pixels so the offsets compare as IntOffset.
     */
    private fun Modifier.record(name: String) = onPlaced { positions[name] = it.positionInRoot().let { p -> IntOffset(p.x.toInt(), p.y.toInt()) } }

    @Test
    fun boxPlacesEachChildAtItsAlignment() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val policy = rememberBoxMeasurePolicy(Alignment.Center, false, currentComposer)
            Layout(content = {
                Box(Modifier.size(20.dp).record("centred"))
                Box(Modifier.size(10.dp).then(BoxChildData(Alignment.BottomEnd)).record("own"))
            }, modifier = Modifier.size(100.dp).record("box"), measurePolicy = policy)
        }
        Screens.settle()
        // Centre alignment gives (100 − 20) / 2 = 40 on both axes.
        assertEquals(IntOffset(40, 40), positions["centred"]!! - positions["box"]!!)
        // The child's own BottomEnd data overrides the policy's alignment: 100 − 10 = 90.
        assertEquals(IntOffset(90, 90), positions["own"]!! - positions["box"]!!)
    }

    @Test
    fun wrapContentPlacesTheChildAtTheCallbacksOffset() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The callback receives the free space of 100 − 60 by 50 − 20, which is 40 by 30.
            // Aligning a zero size in it to the centre returns half of that space, (20, 15).
            Box(Modifier.size(100.dp, 50.dp).record("wrapper").then(WrapContentElement { space, direction -> Alignment.Center.align(IntSize.Zero, space, direction) }).size(60.dp, 20.dp).record("child"))
        }
        Screens.settle()
        assertEquals(IntOffset(20, 15), positions["child"]!! - positions["wrapper"]!!)
    }
}
