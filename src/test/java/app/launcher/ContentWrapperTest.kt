/*
 * Checks that ContentWrapper, composed with true as its first argument, passes a system back press
 * to the given handler, once for kind 0 and once for kind 1.
 */
package app.launcher

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentWrapperTest {
    @Test
    fun backPressReachesTheHandlerOfEitherKind() {
        for (kind in 0..1) {
            var backs = 0
            // Each kind gets a fresh activity and counter, so a handler left from the previous
            // pass cannot take the press.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { ContentWrapper(true, { backs++ }, 0, 0, kind)(currentComposer, 0) }
            Screens.settle()
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("kind $kind", 1, backs)
        }
    }
}
