/*
 * Robolectric tests for the customer sheet. They cover choosing and confirming a saved method,
 * removing methods in edit mode, a backend error, adding a card, rendering of content and loading
 * states, result delivery through activityResultRegistry, and routing of callbacks. launch stores
 * methods in PaymentsBackend before building CustomerSheetActivity with the choreographer paused,
 * then settles; tests drive the UI with Screens.click and Screens.type and compare
 * Screens.describe strings. The outcome is read back as a serializable extra under EXTRA_RESULT on
 * the activity's result intent. PaymentsBackend state outlives a test, so customerError is cleared
 * after each one.
 */
package app.selmenix

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.compose.ComposeLambda
import backend.PaymentsBackend
import backend.PaymentsBackend.SavedPaymentMethod
import com.stripe.android.customersheet.CustomerSheetActivity
import content.ContentState
import customer.CustomerSheetResult
import host.Screens
import model.LoadingState
import model.UiState
import nodes.NamedNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import selmenix.SheetView
import sheetstate.PaymentSheetViewState
import viewstate.CustomerSheetViewAction

@RunWith(RobolectricTestRunner::class)
class PaymentSheetScreenTest {
    private lateinit var activity: CustomerSheetActivity

    private fun launch(vararg methods: SavedPaymentMethod) {
        // Methods are stored before the activity is built, so the sheet sees them when it first
        // loads.
        PaymentsBackend.putCustomerMethods(methods.toList())
        Screens.reviveDispatcher()
        // With the choreographer paused, frame callbacks do not run on their own, so the settle
        // that follows is what brings the screen up.
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(CustomerSheetActivity::class.java).setup().get()
        Screens.settle(10)
    }

    /**
     * Reads the result the activity set for its caller; tests call it only after the sheet has
     * finished or been cancelled.
     */
    private fun result() = shadowOf(activity).resultIntent.getSerializableExtra(CustomerSheetActivity.EXTRA_RESULT)

    @After
    fun noBackendError() {
        // customerError persists in PaymentsBackend, so leaving it set would make later tests fail
        // their backend calls.
        PaymentsBackend.customerError = null
    }

    @Test
    fun selectViewListsTheSavedMethodsAndConfirmingCompletesWithTheSelection() {
        launch(SavedPaymentMethod("card_1", "card", "Visa 4242"), SavedPaymentMethod("bank_2", "us_bank_account", "Bank 6789"))
        // Each describe string joins text, content description, role, enabled and selected;
        // initially the first saved method is selected and carries the check mark.
        assertEquals(
            listOf("text=Confirm role=Button enabled=true", "text=Add your payment information",
                "text=Visa 4242 description=Check mark enabled=true selected=true", "text=Bank 6789 enabled=true selected=false"),
            Screens.describe(activity).take(4),
        )
        Screens.click(activity, "Bank 6789")
        Screens.click(activity, "Confirm")
        assertTrue(activity.isFinishing)
        // Confirming after picking the bank method finishes the activity with that method's id,
        // "bank_2".
        assertEquals("bank_2", (result() as CustomerSheetResult.Completed).data)
    }

    @Test
    fun editModeRemovesAMethodABackendFailureShowsItsMessageAndBackCancels() {
        launch(SavedPaymentMethod("card_1", "card", "Visa 4242"), SavedPaymentMethod("bank_2", "us_bank_account", "Bank 6789"))
        // Edit mode is entered by sending EditPressed straight to the view-action handler rather
        // than by a click.
        activity.x().handleViewAction(CustomerSheetViewAction.EditPressed)
        Screens.settle()
        Screens.click(activity, "Remove Visa 4242")
        assertEquals(listOf(SavedPaymentMethod("bank_2", "us_bank_account", "Bank 6789")), PaymentsBackend.listCustomerMethods())
        // In edit mode the remaining method stays selected but is shown disabled.
        assertTrue(Screens.describe(activity).toString(), "text=Bank 6789 description=Check mark enabled=false selected=true" in Screens.describe(activity))
        // Set before the second removal so that call fails and its message appears on screen.
        PaymentsBackend.customerError = "Customer not found"
        Screens.click(activity, "Remove Bank 6789")
        assertTrue("text=Customer not found" in Screens.describe(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back press ends the sheet with Canceled, not Completed.
        assertEquals(CustomerSheetResult.Canceled, result())
    }

    @Test
    fun withNothingSavedTheAddViewSavesTheCardTypedWhichIsThenSelectedAndConfirmed() {
        launch()
        assertTrue("text=No saved payment methods" in Screens.describe(activity))
        Screens.click(activity, "Add a payment method")
        // count ensures exactly one Save button is shown, not just at least one.
        assertEquals(1, Screens.describe(activity).count { it == "text=Save role=Button enabled=true" })
        assertTrue(Screens.describe(activity).toString(), Screens.describe(activity).containsAll(listOf("text=Add a new payment method", "text=card role=Tab enabled=true selected=true", "text=CVC")))
        Screens.click(activity, "Save")
        // Saving with empty fields surfaces the backend's missing-parameter message as on-screen
        // text.
        assertTrue(Screens.describe(activity).toString(), "text=Missing required param: card[number]." in Screens.describe(activity))
        Screens.type(activity, "Card number", "4000056655665556")
        Screens.type(activity, "Expiry (MM / YY)", "1230")
        Screens.click(activity, "Save")
        // The new card is labelled from its last four digits, 5556, and is selected right after
        // saving.
        assertTrue(Screens.describe(activity).toString(), "text=Visa 5556 description=Check mark enabled=true selected=true" in Screens.describe(activity))
        Screens.click(activity, "Confirm")
        // The id comes from the backend, so it is compared with the single stored method rather
        // than a literal.
        assertEquals(PaymentsBackend.listCustomerMethods().single().id, (result() as CustomerSheetResult.Completed).data)
    }

    @Test
    fun addViewIsDisabledWhileProcessingShowsItsErrorAndDialogAndLoadingOnlyTheButton() {
        launch()
        fun show(screen: UiState) {
            // Replaces the activity content with one view state, bypassing the sheet's own flow,
            // so each state can be checked on its own.
            activity.setContent { ComposeLambda(10, activity, mutableStateOf(PaymentSheetViewState("Continue", false, screen))).invoke(currentComposer, 0) }
            Screens.settle(10)
        }
        // A NamedNode with no children stands for a plain text value.
        fun text(value: String) = NamedNode(value, emptyList())
        show(ContentState(true, null, "card", listOf("card"), emptyList(), null, text("Save"), true, true, text("Card declined"), text("Saved for later"), false, true))
        assertTrue(Screens.describe(activity).containsAll(listOf("text=Card declined", "text=Save role=Button enabled=false", "text=Saved for later")))
        // With this content state a dialog is also showing, found through ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        show(LoadingState)
        // In the loading state, the only text node left is the enabled Continue button.
        assertEquals(listOf("text=Continue role=Button enabled=true"), Screens.describe(activity).filter { it.startsWith("text=") })
    }

    @Test
    fun presentedSheetsResultReachesTheViewThroughResultDispatcher() {
        // A plain host activity is enough here: presenting the sheet only needs its
        // activityResultRegistry.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = ArrayList<Pair<Any?, Any?>>()
        SheetView { error, data -> results += error to data }.present(host.activityResultRegistry)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CustomerSheetActivity::class.java.name, started.intent.component!!.className)
        // RESULT_OK carrying Completed("card_1") reaches the callback as (null, "card_1").
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, started.intent.putExtra(CustomerSheetActivity.EXTRA_RESULT, CustomerSheetResult.Completed("card_1")))
        SheetView { error, data -> results += error to data }.present(host.activityResultRegistry)
        // RESULT_CANCELED with no data reaches a second callback as an error map whose message is
        // checked below.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null to "card_1", results[0])
        assertEquals("The flow has been canceled.", ((results[1].first as Map<*, *>)["error"] as Map<*, *>)["message"])
    }

    @Test
    fun hostScreenShowsItsListOrItsErrorByResultAndHandsOnEachRoute() {
        launch()
        val calls = ArrayList<Any?>()
        // Sets one route for the given Async result; each callback appends a tag to calls so the
        // order of hand-offs can be asserted.
        fun route(result: app.async.Async<*>) {
            activity.setContent {
                sheetContentRoute(
                    sheet.CustomerSheetState({ "" }, "card", result), { calls += "select $it" }, { calls += "edit $it" }, { calls += "add" },
                    { calls += "retry" }, { calls += "done" }, { calls += "back" }, { calls += "close" }, currentComposer, 0,
                )
            }
            Screens.settle(10)
        }
        route(app.async.Success(q8.o_2(listOf("Visa 4242"))))
        Screens.click(activity, "Visa 4242")
        Screens.click(activity, "Add a payment method")
        Screens.click(activity, "Edit")
        // A SimpleError result shows "Try again", which hands off to the retry callback.
        route(app.async.Fail<Any>(errors.SimpleError("Card declined")))
        Screens.click(activity, "Try again")
        // A plain exception shows "Close" instead of "Try again".
        route(app.async.Fail<Any>(IllegalStateException("boom")))
        Screens.click(activity, "Close")
        // The edit callback receives "card", the same string passed as the state's second
        // argument.
        assertEquals(listOf("select Visa 4242", "add", "edit card", "retry", "close"), calls)
    }
}
