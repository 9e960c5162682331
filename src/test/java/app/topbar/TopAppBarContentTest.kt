/*
 * Renders TopAppBarContent.TopAppBar from a TopAppBarState and checks three things: the navigation
 * icon differs by type, a "Test" badge shows only in test mode, and the graphics layer's shadow
 * rises when scrolled. Native graphics mode makes views draw real pixels. At mdpi one dp is one
 * pixel, so elevations read in px equal dp.
 */
package app.topbar

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import app.state.TopAppBarState
import app.theme.NavigationIconType
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
class TopAppBarContentTest {
    /**
     * Each call builds a fresh activity and settles 20 frames before returning. Only the icon
     * type, test mode and scrolled flag vary; the other state flags stay fixed.
     */
    private fun show(type: NavigationIconType = NavigationIconType.Close, testMode: Boolean = false, scrolled: Boolean = false): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TopAppBarContent.TopAppBar(TopAppBarState(type, testMode, true, false, false, true, scrolled), {}, currentComposer, 0) }
        Screens.settle(20)
        return activity
    }

    private fun drawn(activity: ComponentActivity): Bitmap {
        val view = activity.window.decorView
        // Draws the whole decor view into a bitmap of its size, so two bars can be compared pixel
        // by pixel with sameAs.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** The shadow elevation the bar's graphics layer is given, in px. */
    private fun elevation(activity: ComponentActivity): Float {
        // Finds the first BlockGraphicsLayerElement in the unmerged tree, reads its private block
        // lambda by reflection and runs it on a fresh ReusableGraphicsLayerScope. This relies on
        // Compose's internal class and field names, and first throws NoSuchElementException if no
        // such modifier is present.
        val block = Screens.nodes(activity, merged = false).flatMap { it.layoutInfo.getModifierInfo() }.map { it.modifier }
            .first { it.javaClass.simpleName == "BlockGraphicsLayerElement" }
            .let { element -> element.javaClass.getDeclaredField("block").apply { isAccessible = true }.get(element) as (Any?) -> Unit }
        return ReusableGraphicsLayerScope().also(block).shadowElevation
    }

    @Test
    fun theBarShowsItsIconByTypeTheTestBadgeInTestModeAndItsElevationWhenScrolled() {
        val close = show(NavigationIconType.Close)
        // Close and Back must draw different pixels.
        assertFalse(drawn(close).sameAs(drawn(show(NavigationIconType.Back))))
        // Each description is cut from its "description=" entry up to the next space.
        assertEquals(listOf("Back", "Close"), Screens.describe(close).filter { "description=" in it }.map { it.substringAfter("description=").substringBefore(" ") })
        assertFalse(Screens.nodes(close).any { "Test" in Screens.texts(it) })
        assertEquals(listOf("Test"), Screens.nodes(show(testMode = true)).flatMap(Screens::texts))
        // Unscrolled, the layer gets no shadow. Scrolled, it gets 4 px, which is 4 dp at mdpi.
        assertEquals(0f, elevation(close))
        assertEquals(4f, elevation(show(scrolled = true)))
    }
}
