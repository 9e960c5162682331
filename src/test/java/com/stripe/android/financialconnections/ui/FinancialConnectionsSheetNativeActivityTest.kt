package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.launcher.ResultDispatcher
import backend.PaymentsBackend
import backend.PaymentsBackend.Pane
import bridge.BridgeContext
import connections.BankAccountFragment
import connections.SheetCallback
import financial.ConnectionsResult
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native bank-link sheet (issue 19): its activity shows the session's panes in ComposeLambda 17's sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class FinancialConnectionsSheetNativeActivityTest {
    private fun sheet(vararg panes: Pane): FinancialConnectionsSheetNativeActivity {
        Screens.reviveDispatcher()
        PaymentsBackend.putSessionPanes(panes.toList())
        return Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get().also { Screens.settle() }
    }

    private fun result(activity: Activity) = shadowOf(activity).resultIntent.getParcelableExtra<ConnectionsResult>("result")

    @Test
    fun theSheetShowsTheSessionsPaneContinueMovesOnAndBackDismissesCanceled() {
        PaymentsBackend.putPaneManifest(PaymentsBackend.PaneManifest("Shop", true, null, "dark"))
        val activity = sheet(Pane("Link your bank", primaryButton = "Continue"), Pane("Select an account", items = listOf("Checking 6789")))
        assertEquals(listOf("description=Close sheet enabled=true", "text=Link your bank", "text=Continue role=Button enabled=true"), Screens.describe(activity))
        Screens.click(activity, "Continue")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Select an account", "text=Checking 6789"), Screens.describe(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ConnectionsResult.Canceled, result(activity))
    }

    @Test
    fun thePrepaneContinuesToTheSuccessPaneWhoseDoneFinishesWithTheCompletedSessionForResultDispatcher() {
        val activity = sheet(Pane("Link your bank", "It takes a minute.", primaryButton = "Go", type = "prepane"), Pane("Linked", type = "success"))
        assertEquals(
            listOf("description=Close sheet enabled=true", "text=Link your bank", "text=It takes a minute.", "text=Go role=Button enabled=true", "text=Cancel role=Button enabled=true"),
            Screens.describe(activity),
        )
        Screens.click(activity, "Go")
        Screens.settle(20)
        assertEquals(listOf("description=Check mark role=Image", "text=Linked", "text=Done role=Button enabled=true"), Screens.describe(activity))
        Screens.click(activity, "Done")
        Screens.settle()
        val completed = result(activity) as ConnectionsResult.Completed
        val answers = ArrayList<Any?>()
        ResultDispatcher(SheetCallback(BankAccountFragment(BridgeContext(RuntimeEnvironment.getApplication(), activity)) { answers += it }), 1)
            .onActivityResult(completed)
        assertEquals(mapOf("session" to mapOf("id" to completed.session.id), "token" to mapOf("id" to completed.token!!.id)), answers.single())
        assertTrue(completed.session.id.startsWith("fcsess_"))
    }

    @Test
    fun manualEntryShowsEachFieldsErrorOnSubmitAndSendsTheEnteredNumbersOn() {
        val activity = sheet(Pane("Select an account", secondaryButton = "Enter details manually"), Pane("Linked", type = "success"))
        PaymentsBackend.putPane("alternate", Pane("Enter your bank details", type = "manual_entry"))
        Screens.click(activity, "Enter details manually")
        Screens.settle()
        Screens.click(activity, "Continue")
        Screens.settle()
        val errors = listOf("Enter the 9 digits of the routing number.", "Enter an account number of up to 17 digits.")
        assertEquals(errors, Screens.nodes(activity, merged = false).flatMap(Screens::texts).filter { it in errors })
        for ((tag, value) in listOf("RoutingInput" to "110000000", "AccountInput" to "0001234", "ConfirmAccountInput" to "0001234")) {
            Screens.nodes(activity, merged = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        Screens.settle()
        Screens.click(activity, "Continue")
        Screens.settle(20)
        assertEquals("110000000" to "0001234", PaymentsBackend.bankAccount)
        assertTrue("text=Linked" in Screens.describe(activity))
    }

    @Test
    fun aPaneTheBackendRefusesShowsTheErrorAndRetryLoadsItAgain() {
        val activity = sheet(Pane("Select an account", secondaryButton = "Enter details manually"))
        Screens.click(activity, "Enter details manually")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Something went wrong. Please try again.", "text=Try again role=Button enabled=true"), Screens.describe(activity))
        PaymentsBackend.putPane("alternate", Pane("Enter your bank details"))
        Screens.click(activity, "Try again")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Enter your bank details"), Screens.describe(activity))
    }
}
