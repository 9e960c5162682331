/*
 * Composes PaymentContentLambda directly in a ComponentActivity, invoking it with the current
 * composer. It then checks that its title shows and that one click runs the callback once.
 */
package paymentui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentContentLambdaTest {
    @Test
    fun restartShowsTheTitleAndAClickRunsTheCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        Screens.reviveDispatcher()
        activity.setContent {
            PaymentContentLambda({ clicks++ }, "Pay with card", Modifier, null, null, 2f, true, 0, 8 or 16)
                .invoke(currentComposer, 0)
        }
        // Settling lets the content compose before the click looks for the title text.
        Screens.settle(10)
        Screens.click(activity, "Pay with card")
        assertEquals(1, clicks)
    }
}
