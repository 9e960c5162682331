/*
 * Renders the customer sheet host screen in a Robolectric activity against a PaymentsBackend
 * seeded with two saved methods, then reads the screen back as description strings through the
 * Screens helpers. One test compares the ChallengeUtils host screen with SelmeNixScreen line for
 * line. The other drives edit mode, checks that a removal reaches the backend, and checks that a
 * backend error shows after a retry through the activity's CustomerSheetViewModel.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import host.Screens
import backend.PaymentsBackend
import backend.PaymentsBackend.SavedPaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sheet.CustomerSheetViewModel
import sheet.SheetArgs
import sheet.SheetHost

@RunWith(RobolectricTestRunner::class)
class SheetHostScreenTest {
    /**
     * The activity is both the sheet host and its own provider, so the screen finds its host in
     * the activity. Its arguments pass through unchanged and its errors are ignored.
     */
    class Host : ComponentActivity(), SheetHost, SheetHost.Provider {
        override val args = SheetArgs { it }
        override fun onError(error: Any?) {}
        override fun screen() = this
    }

    private lateinit var activity: Host

    /**
     * Each render resets the dispatcher, clears any backend error and reseeds the same two methods
     * before the activity exists, so both renders in a test start from equal data. The screen is
     * described after 10 settled frames.
     */
    private fun shown(screen: @Composable () -> Unit): List<String> {
        Screens.reviveDispatcher()
        PaymentsBackend.customerError = null
        PaymentsBackend.putCustomerMethods(listOf(SavedPaymentMethod("card_1", "card", "Visa 4242"), SavedPaymentMethod("bank_2", "us_bank_account", "Bank 6789")))
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent { screen() }
        Screens.settle(10)
        return Screens.describe(activity)
    }

    @Test
    fun sheetHostScreenShowsTheSameHostScreenAsSelmeNixScreen() {
        val host = shown { ChallengeUtils.SheetHostScreen(currentComposer, 0) }
        assertTrue(host.toString(), host.containsAll(listOf("text=Visa 4242 enabled=true", "text=Bank 6789 enabled=true")))
        // Equal lists mean the two entry points must produce the same nodes in the same order, not
        // just both method rows.
        assertEquals(shown { SelmeNixScreen(currentComposer, 0) }, host)
    }

    @Test
    fun editModeListsEachMethodToRemoveAndAClickRemovesItFromTheBackend() {
        shown { ChallengeUtils.SheetHostScreen(currentComposer, 0) }
        // Edit shows a remove action for each method, labelled with its name. Removing the first
        // card leaves only bank_2 in the backend.
        Screens.click(activity, "Edit")
        Screens.click(activity, "Remove Visa 4242")
        assertEquals(listOf("bank_2"), PaymentsBackend.listCustomerMethods().map { it.id })
        // A second Edit click leaves edit mode, after which only the bank row is shown, and it is
        // enabled.
        Screens.click(activity, "Edit")
        assertEquals(listOf("text=Bank 6789 enabled=true"), Screens.describe(activity).filter { "6789" in it || "4242" in it })
        // The error is set before the row is selected, so the request the retry repeats fails and
        // its message is shown as text.
        PaymentsBackend.customerError = "Customer not found"
        Screens.click(activity, "Bank 6789")
        ViewModelProvider(activity)[CustomerSheetViewModel::class.java].handleViewAction(viewstate.CustomerSheetViewAction.Retry)
        Screens.settle()
        assertTrue(Screens.describe(activity).toString(), "text=Customer not found" in Screens.describe(activity))
    }
}
