/*
 * Drives FinancialConnectionsSheetNativeActivity under Robolectric through panes stored in
 * PaymentsBackend. Each test checks the node lines that Screens.describe prints and the
 * ConnectionsResult the activity finishes with. Most tests begin with sheet(), so the backend
 * holds its panes before the activity is built. Actions are mostly followed by Screens.settle
 * before the screen is checked again. Results are read from the shadow's result intent under the
 * "result" key. The last test checks that FinancialConnectionsSheetActivity starts the native
 * sheet for a result and finishes with what it gets back.
 */
package com.stripe.android.financialconnections.ui

import android.app.Activity
import android.app.Instrumentation
import android.net.Uri
import android.content.Intent
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import app.launcher.ResultDispatcher
import backend.PaymentsBackend
import backend.PaymentsBackend.Pane
import bridge.BridgeContext
import connections.BankAccountFragment
import connections.SheetCallback
import financial.ConnectionsResult
import financial.Session
import financial.Token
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

/** The native bank-link sheet: its activity shows the session's panes in ComposeLambda 17's sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class FinancialConnectionsSheetNativeActivityTest {
    /**
     * Order matters here: the dispatcher is revived and the panes are stored before buildActivity,
     * so setup already finds them. Settle runs afterwards, so callers can assert on the first pane
     * straight away, and the first Pane given is the one shown first.
     */
    private fun sheet(vararg panes: Pane): FinancialConnectionsSheetNativeActivity {
        Screens.reviveDispatcher()
        PaymentsBackend.putSessionPanes(panes.toList())
        return Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get().also { Screens.settle() }
    }

    private fun result(activity: Activity) = shadowOf(activity).resultIntent.getParcelableExtra<ConnectionsResult>("result")

    @Test
    fun theSheetShowsTheSessionsPaneContinueMovesOnAndBackDismissesCanceled() {
        // This is stored before sheet() so setup reads it. By putBankLink's argument order, the
        // fields are business name "Shop", test mode on, no disclosure and the "dark" theme.
        PaymentsBackend.putPaneManifest(PaymentsBackend.PaneManifest("Shop", true, null, "dark"))
        val activity = sheet(Pane("Link your bank", primaryButton = "Continue"), Pane("Select an account", items = listOf("Checking 6789")))
        assertEquals(listOf("description=Close sheet enabled=true", "text=Link your bank", "text=Continue role=Button enabled=true"), Screens.describe(activity))
        Screens.click(activity, "Continue")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Select an account", "text=Checking 6789"), Screens.describe(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        // Back does not return to the first pane. The sheet finishes with RESULT_OK and carries
        // the cancel inside the result as ConnectionsResult.Canceled.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ConnectionsResult.Canceled, result(activity))
    }

    @Test
    fun anErrorThatClosesTheSheetFinishesFailedWithIt() {
        val activity = sheet(Pane("Link your bank"))
        val error = IllegalStateException("The form could not load.")
        navigation.SheetNavigator(activity.y()).navigate(app.async.Fail<Any?>(error))
        Screens.settle()
        // Throwable does not override equals, so this passes only if the very instance created
        // above reaches the Failed result.
        assertEquals(error, (result(activity) as ConnectionsResult.Failed).error)
    }

    @Test
    fun thePrepaneContinuesToTheSuccessPaneWhoseDoneFinishesWithTheCompletedSessionForResultDispatcher() {
        // The second positional argument is the subtitle. A "prepane" type adds a Cancel button
        // next to the primary one, although none was given.
        val activity = sheet(Pane("Link your bank", "It takes a minute.", primaryButton = "Go", type = "prepane"), Pane("Linked", type = "success"))
        assertEquals(
            listOf("description=Close sheet enabled=true", "text=Link your bank", "text=It takes a minute.", "text=Go role=Button enabled=true", "text=Cancel role=Button enabled=true"),
            Screens.describe(activity),
        )
        Screens.click(activity, "Go")
        Screens.settle(20)
        assertEquals(listOf("description=Close sheet enabled=true", "description=Check mark role=Image", "text=Linked", "text=Done role=Button enabled=true"), Screens.describe(activity))
        Screens.click(activity, "Done")
        Screens.settle()
        val completed = result(activity) as ConnectionsResult.Completed
        val answers = ArrayList<Any?>()
        ResultDispatcher(SheetCallback(BankAccountFragment(BridgeContext(RuntimeEnvironment.getApplication(), activity)) { answers += it }), 1)
            .onActivityResult(completed)
        // The answer is a nested map that holds only the two ids, and single() also fails unless
        // exactly one answer arrived.
        assertEquals(mapOf("session" to mapOf("id" to completed.session.id), "token" to mapOf("id" to completed.token!!.id)), answers.single())
        assertTrue(completed.session.id.startsWith("fcsess_"))
    }

    @Test
    fun theAuthPaneOpensTheBanksWebAuthInTheBrowserAndItsRedirectMovesOn() {
        val activity = sheet(Pane("Sign in", type = "auth", account = "jenny@bank.test", url = "https://bank.test/auth"), Pane("Linked", type = "success"))
        assertTrue("text=jenny@bank.test" in Screens.describe(activity))
        // No primaryButton was set, so the auth pane supplies Continue itself. The browser intent
        // is already recorded without any settle.
        Screens.click(activity, "Continue")
        assertEquals("https://bank.test/auth", shadowOf(activity).nextStartedActivity.dataString)
        Instrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("shop://bank-return")))
        Screens.settle(20)
        assertTrue("text=Linked" in Screens.describe(activity))
    }

    @Test
    fun manualEntryShowsAFieldsErrorAndSubmitSendsTheEnteredNumbersOn() {
        val activity = sheet(Pane("Select an account", secondaryButton = "Enter details manually"), Pane("Linked", type = "success"))
        // The alternate pane is stored after the sheet is up, because it is fetched only when the
        // secondary button is clicked. With none stored, the refusal test below gets an error
        // instead.
        PaymentsBackend.putPane("alternate", Pane("Enter your bank details", type = "manual_entry"))
        Screens.click(activity, "Enter details manually")
        Screens.settle()
        // "11000000" has eight digits, one short of nine. A confirmation of "1" against an empty
        // account number cannot match, so both errors show together.
        Screens.type(activity, "Routing number", "11000000")
        Screens.type(activity, "Confirm account number", "1")
        val errors = listOf("Enter the 9 digits of the routing number.", "The account numbers do not match.")
        assertEquals(errors, Screens.nodes(activity, merged = false).flatMap(Screens::texts).filter { it in errors })
        assertTrue("text=Continue role=Button enabled=false" in Screens.describe(activity))
        // Typing replaces a field's text rather than appending to it. The routing field goes from
        // "11000000" to "110000000", as the stored pair below shows, and the leading zeros of
        // "0001234" survive.
        listOf("Routing number" to "110000000", "Account number" to "0001234", "Confirm account number" to "0001234").forEach { Screens.type(activity, it.first, it.second) }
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
        // Storing the pane now and then retrying shows that Try again asks the backend afresh.
        PaymentsBackend.putPane("alternate", Pane("Enter your bank details"))
        Screens.click(activity, "Try again")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Enter your bank details"), Screens.describe(activity))
    }

    @Test
    fun theSheetActivityOpensTheNativeSheetAndFinishesWithItsResult() {
        Screens.reviveDispatcher()
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetActivity::class.java).setup().get()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FinancialConnectionsSheetNativeActivity::class.java.name, started.intent.component!!.className)
        val completed = ConnectionsResult.Completed(Session("fcsess_1"), Token("btok_1"))
        // The cast picks the Parcelable overload of putExtra, and the native sheet's result is fed
        // back here.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("result", completed as android.os.Parcelable))
        Screens.settle()
        assertTrue(activity.isFinishing)
        // The outer activity finishes with the same ConnectionsResult under the same "result" key.
        assertEquals(completed, result(activity))
    }
}
