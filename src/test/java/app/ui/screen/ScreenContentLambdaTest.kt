/*
 * Composes ScreenContentLambda for the current item "a", with a child that shows "Saved", and
 * checks the semantics it adds and the callback it fires. After 30 frames the item sits in a
 * polite live region with the child's text beneath it, and the finish callback has run once.
 */
package app.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    @Test
    fun currentItemShowsItsContentInAPoliteLiveRegionAndTheHostHearsWhenItsFadeEnds() {
        var finished = 0
        // The child uses the lowered content signature and emits its Text through Lowered.compose.
        val children: (Composer, Int) -> Unit = { composer, _ -> Lowered.compose(composer) { Text("Saved") } }
        // 30 frames give the fade time to end, so the callback has fired before the checks.
        val activity = Screens.show(frames = 30) {
            ScreenContentLambda("a", "a", listOf("a", null), K.H0_2 { finished++ }, 1).invoke(children, currentComposer, 0)
        }
        // The first node with any live region setting is taken as the item.
        val item = Screens.nodes(activity).first { it.config.getOrNull(SemanticsProperties.LiveRegion) != null }
        assertEquals(LiveRegionMode.Polite, item.config[SemanticsProperties.LiveRegion])
        assertEquals(listOf("Saved"), item.children.flatMap(Screens::texts))
        // Exactly one call means the end of the fade is reported once, not once per frame.
        assertEquals(1, finished)
    }
}
