/*
 * Composes PaneContentLambda directly into a plain activity with a fixed payload. The test checks
 * one described line for each semantics node, then clicks Back and Close. The callbacks record
 * their names in calls, so the final assert checks both which callbacks were reached and the order
 * they were reached in.
 */
package pane.ui

import Ga.PaneBody
import Ga.ResourceText
import Ga.PaneHeading
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.async.Uninitialized
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fixes the density qualifier for this screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class PaneContentLambdaTest {
    @Test
    fun thePaneShowsItsTextsAndItsBackAndCloseButtonsReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        // The heading's android.R.string.ok text is shown as "OK". Each list item appears as a
        // bullet node "• " followed by a node for its text.
        val payload = PanePayload(
            "Shop", PaneHeading(ResourceText(android.R.string.ok), false, false), PaneBody("Terms apply.", null, false, false), true,
            PaneContent("Link your bank", "It takes a minute.", listOf("A", "B"), null, null, null, null),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The item callback is never clicked, so only "back" and "close" can end up in calls.
            PaneContentLambda(true, payload, false, Uninitialized, true, { calls += "item" }, { calls += "back" }, { calls += "close" }, 0)
                .invoke(currentComposer, 0)
        }
        // Settling runs the composition before describe reads the semantics tree.
        Screens.settle()
        assertEquals(
            listOf(
                "text=Back role=Button enabled=true", "text=Close role=Button enabled=true", "text=Link your bank", "text=It takes a minute.",
                "text=\u2022 ", "text=A", "text=\u2022 ", "text=B", "text=OK", "text=Terms apply.",
            ),
            Screens.describe(activity),
        )
        Screens.click(activity, "Back")
        Screens.click(activity, "Close")
        assertEquals(listOf("back", "close"), calls)
    }
}
