/*
 * Builds a PaneViewModel over PaneRepository. Each load finishes once the main looper is idled.
 * The first load finds the manifest but no pane and ends in Fail. After the pane is put into the
 * backend, RetryReference reloads it. The second load ends in Success, with a payload that
 * combines the manifest's name and text with the pane's fields.
 */
package pane.ui

import Ga.PaneBody
import Ga.ResourceText
import Ga.PaneHeading
import android.os.Looper
import app.async.Fail
import app.async.Success
import backend.PaymentsBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaneStateLoaderTest {
    @Test
    fun theViewModelLoadsThePaneOnceAndRetriesAfterTheBackendRefusedIt() {
        PaymentsBackend.putPaneManifest(PaymentsBackend.PaneManifest("Shop", true, "We share your data."))
        // With alternate set, the pane requested is the one that is later put under "alternate".
        val viewModel = PaneViewModel(PaneRepository(), k8.z_2(), "consent", PaneArgs(alternate = true))
        shadowOf(Looper.getMainLooper()).idle()
        // This message is Kotlin's default text for a failed requireNotNull or checkNotNull.
        assertEquals("Required value was null.", (viewModel.stateFlow.value.payload as Fail).error.message)

        PaymentsBackend.putPane("alternate", PaymentsBackend.Pane("Pick one", items = listOf("A", "B"), primaryButton = "Go", footnote = "Terms"))
        RetryReference(viewModel)()
        shadowOf(Looper.getMainLooper()).idle()
        val expected = PanePayload(
            "Shop",
            PaneHeading(ResourceText(2131886561), false, true),
            PaneBody("We share your data.", null, false, false),
            true,
            PaneContent("Pick one", null, listOf("A", "B"), "Go", null, null, "Terms"),
        )
        // Invoking the Success gives its payload. The pane has no subtitle, so that field stays
        // null.
        assertEquals(expected, (viewModel.stateFlow.value.payload as Success)())
    }
}
