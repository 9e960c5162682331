/*
 * Composes ContentBlockLambda directly, with its full argument list, in a Robolectric activity. It
 * checks that the label slot is shown as a button and that a click on it runs the action passed
 * in.
 */
package app.topbar

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentBlockLambdaTest {
    /**
     * A new activity is built for each test instance, and JUnit creates one instance per test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun buttonShowsItsLabelAndAClickRunsTheAction() {
        var clicks = 0
        // The label takes the lowered content signature (a row scope, a composer and change flags)
        // and emits its Text through Lowered.compose with the given composer.
        val label = { _: RowScope, composer: Composer, _: Int -> Lowered.compose(composer) { Text("Pay") } }
        Screens.reviveDispatcher()
        activity.setContent {
            // The trailing lambda that counts clicks is the button's action. Density 1 makes dp
            // and px equal, and the float and dp states are plain starting values.
            ContentBlockLambda(
                com.bumptech.glide.d_2, DefaultTopBarStyle, Modifier, true, Unit, true, activity.window.decorView, { clicks++ },
                Density(1f), label, SolidColor(Color.Black),
                mutableStateOf(0f), mutableStateOf<Any?>(0.dp),
            ).invoke(currentComposer, 0)
        }
        Screens.settle(10)
        // Text and role appear in one described node, so the label is the button's own text.
        assertTrue(Screens.describe(activity).any { it.startsWith("text=Pay role=Button") })
        Screens.click(activity, "Pay")
        // One click through Screens runs the action exactly once.
        assertEquals(1, clicks)
    }
}
