/*
 * Renders CompletionContent with an Uninitialized first argument and a Success payload holding a
 * title and a message with markup. It checks that the check mark image, the title, the plain
 * message text and the Done button appear in that order. It then checks that clicking Done runs
 * the callback once.
 */
package app.completion

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.async.Success
import app.async.Uninitialized
import app.text.TextResource
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompletionScreenTest {
    @Test
    fun showsTheCheckMarkAndDoneButtonThenTheLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var done = 0
        // The dispatcher is revived before setContent, the same order the other Compose tests use.
        Screens.reviveDispatcher()
        activity.setContent {
            // The first payload field is false, and the message's <b> markup is expected to show
            // as plain "Paid 10 EUR".
            CompletionContent(Uninitialized, Success(CompletionPayload(false, TextResource.Text("All set"), TextResource.Text("Paid <b>10 EUR</b>")))) { done++ }
        }
        Screens.settle(20)
        assertEquals(
            listOf("description=Check mark role=Image", "text=All set", "text=Paid 10 EUR", "text=Done role=Button enabled=true"),
            Screens.describe(activity),
        )
        // Clicking the node with the text "Done" must increase the counter exactly once.
        Screens.click(activity, "Done")
        assertEquals(1, done)
    }
}
