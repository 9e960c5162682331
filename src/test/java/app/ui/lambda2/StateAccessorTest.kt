/*
 * StateAccessor reads a value from a state and derives a result, with the integer choosing how.
 * One test filters a navigation back stack; the other decides whether a drag handle is ready from
 * its dragging, pressed and indicator inputs.
 */
package app.ui.lambda2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import gestures.InteractionState
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateAccessorTest {

    @Test
    fun keepsOnlyTheComposableEntriesOfTheBackStackInOrder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controller is captured from inside the composition so the test can navigate from
        // outside it.
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "first") {
                composable("first") {}
                composable("second") {}
            }
        }
        // Settling lets the NavHost set its graph and put the start entry on the back stack before
        // navigating.
        Screens.settle()
        controller.navigate("second")
        Screens.settle()
        // The back stack also holds the navigation graph's own entry, which is dropped from the
        // kept list; the last assertion checks for that.
        val entries = controller.currentBackStack.value
        @Suppress("UNCHECKED_CAST")
        val kept = StateAccessor(mutableStateOf<Any?>(entries), 8)() as List<NavBackStackEntry>
        assertEquals(listOf("first", "second"), kept.map { it.destination.route })
        assertTrue(entries.size > kept.size)
    }

    @Test
    fun handleIsReadyWhileDraggedOrPressedOrItsIndicatorIsActive() {
        // Builds an InteractionState from a dragging lambda, a pressed state and an optional
        // indicator lambda, then reads readiness from it.
        fun ready(dragging: Boolean, pressed: Boolean, indicatorActive: Boolean?) = StateAccessor(
            mutableStateOf<Any?>(InteractionState({ dragging }, mutableStateOf<Any?>(pressed), indicatorActive?.let { active -> { active } })), 2,
        )() as Boolean
        assertTrue(ready(dragging = true, pressed = false, indicatorActive = null))
        assertTrue(ready(dragging = false, pressed = true, indicatorActive = null))
        assertTrue(ready(dragging = false, pressed = false, indicatorActive = true))
        // With no indicator, readiness depends only on dragging and pressed, as an inactive
        // indicator does.
        assertFalse(ready(dragging = false, pressed = false, indicatorActive = false))
        assertFalse(ready(dragging = false, pressed = false, indicatorActive = null))
    }
}
