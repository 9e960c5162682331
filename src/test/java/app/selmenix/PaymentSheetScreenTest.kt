package app.selmenix

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.compose.ComposeLambda
import com.stripe.android.customersheet.CustomerSheetActivity
import content.ContentState
import host.Screens
import model.EmptyState
import model.LoadingState
import model.UiState
import nodes.NamedNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sheet.CustomerSheetViewModel
import sheetstate.PaymentSheetViewState
import viewstate.CustomerSheetViewAction
import viewstate.CustomerSheetViewState

@RunWith(RobolectricTestRunner::class)
class PaymentSheetScreenTest {
    private val activity = Robolectric.buildActivity(CustomerSheetActivity::class.java).setup().get()
    private val actions = ArrayList<Any?>()

    private fun show(screen: UiState, processing: Boolean = false) {
        activity.viewModel = CustomerSheetViewModel({ actions += it }, mapOf("card_1" to "Visa 4242"))
        val state = mutableStateOf(PaymentSheetViewState("Continue", processing, screen))
        Screens.reviveDispatcher()
        activity.setContent { ComposeLambda(10, activity, state).invoke(currentComposer, 0) }
        Screens.settle(10)
    }

    private fun text(value: String) = NamedNode(value, emptyList())

    @Test
    fun customerSheetShowsItsButtonOverTheSelectViewWithTheViewModelsNames() {
        show(CustomerSheetViewState(null, listOf("card_1"), "card_1", false, false, false, text("Confirm"), null, null))
        assertEquals(
            listOf("text=Continue role=Button enabled=true", "text=Add your payment information", "text=Visa 4242 description=Check mark enabled=true selected=true"),
            Screens.describe(activity).take(3),
        )
        Screens.click(activity, "Continue")
        Screens.click(activity, "Visa 4242")
        assertEquals(CustomerSheetViewAction.PrimaryButtonPressed, actions[0])
        assertEquals("card_1", (actions[1] as CustomerSheetViewAction.SelectPaymentMethod).paymentMethod)
    }

    @Test
    fun addViewShowsItsSaveButtonErrorAndConfirmDialogAndTheOtherScreensTheirState() {
        fun addView(processing: Boolean, dialog: Boolean) = ContentState(
            true, null, "card", listOf("card"), emptyList(), null, text("Save"), true, processing, text("Card declined"), text("Saved for later"), false, dialog,
        )
        show(addView(processing = false, dialog = false))
        val shown = Screens.describe(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("text=Card declined", "text=Save role=Button enabled=true", "text=Saved for later")))
        Screens.click(activity, "Save")
        show(addView(processing = true, dialog = true))
        assertTrue("text=Save role=Button enabled=false" in Screens.describe(activity))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(CustomerSheetViewAction.PrimaryButtonPressed), actions)
        show(EmptyState("No saved payment methods"))
        assertTrue("text=No saved payment methods" in Screens.describe(activity))
        show(LoadingState)
        assertEquals(listOf("text=Continue role=Button enabled=true"), Screens.describe(activity).filter { it.startsWith("text=") })
    }
}
