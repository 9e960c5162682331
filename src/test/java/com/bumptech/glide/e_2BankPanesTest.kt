/*
 * Renders each bank-connection pane of e_2 alone in an mdpi Robolectric activity and checks it
 * through Screens. The checks use the flattened descriptions of its semantics nodes, the texts and
 * test tags of unmerged nodes, and clicks or SetText actions fired on those nodes. Handlers are
 * lambdas that record into lists or counters, so each test compares what is shown and which
 * handlers ran, in what order.
 */
package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.checkout.ui.R
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bank-connection panes of e_2, each through its own lowered code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2BankPanesTest {
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity = Screens.show(content = content)

    @Test
    fun submitErrorShowsAUserFacingErrorsMessageAndTheGenericTextForAnyOther() {
        val activity = show {
            Column {
                // The Q7.h_2 message is expected verbatim, while the IllegalStateException's own
                // message must not appear at all.
                e_2.SubmitError(Q7.h_2("Routing number is invalid."), currentComposer, 0)
                e_2.SubmitError(IllegalStateException("socket closed"), currentComposer, 0)
            }
        }
        assertEquals(listOf("text=Routing number is invalid.", "text=Something went wrong. Please try again."), Screens.describe(activity))
    }

    @Test
    fun bankFormNoteShowsTheBankFormsNote() {
        assertEquals(listOf("text=Your bank details are used for this payment only."), Screens.describe(show { e_2.BankFormNote(currentComposer, 0) }))
    }

    @Test
    fun bankAccountFieldsShowTheThreeNumberFieldsEachWithItsErrorAndSendsTheirInputOn() {
        val typed = ArrayList<Any?>()
        val activity = show {
            // After the leading flag come the routing value, no error and its handler; then the
            // account value, R.string.generic_error and its handler; then an empty confirm value,
            // no error and its handler.
            e_2.BankAccountFields(
                true, "110000000", null, { typed += "routing $it" }, "0001234", R.string.generic_error, { typed += "account $it" },
                "", null, { typed += "confirm $it" }, currentComposer, 0,
            )
        }
        // Unmerged nodes keep each field's tag and text apart. Keeping only texts with letters
        // drops the typed digits, leaving the three labels and the one error.
        val nodes = Screens.nodes(activity, merged = false)
        val texts = nodes.flatMap(Screens::texts)
        assertEquals(listOf("Routing number", "Account number", "Something went wrong. Please try again.", "Confirm account number"), texts.filter { it.any(Char::isLetter) })
        // Setting text on the confirm field must reach only the confirm handler, with the new text
        // as its argument.
        nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmAccountInput" }.config[SemanticsActions.SetText].action!!(AnnotatedString("0001234"))
        assertEquals(listOf("confirm 0001234"), typed)
    }

    @Test
    fun submitButtonClicksWhenEnabledAndSpinsWhileLoading() {
        var clicks = 0
        val activity = show {
            Column {
                // The first button is enabled and idle, the second disabled and loading. The
                // expected list shows the loading one without its label, so the single Continue
                // click reaches the first and clicks ends at 1.
                e_2.SubmitButton(true, false, { clicks++ }, currentComposer, 0)
                e_2.SubmitButton(false, true, { clicks++ }, currentComposer, 0)
            }
        }
        assertEquals(listOf("text=Continue role=Button enabled=true", "role=Button enabled=false", "progress=indeterminate"), Screens.describe(activity))
        Screens.click(activity, "Continue")
        assertEquals(1, clicks)
    }

    /**
     * Shared by the prepane tests: title, body, image address and button label, each later
     * asserted as shown text or description.
     */
    private val prepane = O8.s2_2("Link your bank", "It takes a few steps.", O8.PrepaneImage("https://img.test/bank.png"), "Continue to bank")

    @Test
    fun prepaneContentShowsThePrepanesImageTitleAndBody() {
        val activity = show { e_2.PrepaneContent(prepane, null, currentComposer, 0, 2) }
        assertEquals(listOf("description=https://img.test/bank.png", "text=Link your bank", "text=It takes a few steps."), Screens.describe(activity))
    }

    @Test
    fun prepaneButtonsContinueAndCancelAndWhileAuthenticatingIsDisabledWithASpinner() {
        val clicks = ArrayList<String>()
        // With a success state both buttons take clicks. With a loading state at AUTHENTICATING,
        // both are expected disabled, and the first shows a spinner in place of its label.
        val activity = show { e_2.PrepaneButtons({ clicks += "continue" }, { clicks += "cancel" }, app.async.Success(K8.C_2(null)), prepane, currentComposer, 0) }
        Screens.click(activity, "Continue to bank")
        Screens.click(activity, "Cancel")
        assertEquals(listOf("continue", "cancel"), clicks)
        val loading = show { e_2.PrepaneButtons({}, {}, app.async.Loading(K8.C_2(K8.B_2.AUTHENTICATING)), prepane, currentComposer, 0) }
        assertEquals(listOf("role=Button enabled=false", "progress=indeterminate", "text=Cancel role=Button enabled=false"), Screens.describe(loading))
    }

    @Test
    fun authLoadingIsTheAuthPanesSpinnerWithABackButtonOnlyWhenGoingBackIsAllowed() {
        // A back button is described, ahead of the spinner, only when true is passed.
        assertEquals(listOf("progress=indeterminate"), Screens.describe(show { e_2.AuthLoading(false, currentComposer, 0) }))
        assertEquals(listOf("description=Back role=Button enabled=true", "progress=indeterminate"), Screens.describe(show { e_2.AuthLoading(true, currentComposer, 0) }))
    }

    @Test
    fun kShowsTheSignedInAccountThroughAccountContentAndASignInPromptWithoutOne() {
        // Wraps the given session in an account manager and an auth flow state; null stands for no
        // one signed in.
        fun auth(session: account.AccountSession?) = show {
            e_2.K(0, currentComposer, auth.AuthFlowState(app.async.Success(account.AccountScreenState(account.AccountManager(session))), screens.AccountShown), {}, {}, {}, false)
        }
        val signedIn = auth(account.AccountSession(account.SignedInAccount("jenny@bank.test")))
        assertEquals(listOf("text=jenny@bank.test", "text=Continue role=Button enabled=true", "text=Cancel role=Button enabled=true"), Screens.describe(signedIn))
        assertEquals(listOf("text=Sign in to continue."), Screens.describe(auth(null)))
    }

    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in every
     * test that uses manualEntry.
     */
    private val calls = ArrayList<String>()

    /** Manual entry (e_2.y) on [form]'s load state and [submission], its fields filled. */
    private fun manualEntry(form: app.async.Async<*>, submission: app.async.Async<*> = app.async.Uninitialized, enabled: Boolean = true) = show {
        e_2.y(
            "110000000", null, "0001234", null, "0001234", null, enabled, form, submission, { calls += "routing $it" },
            { calls += "account $it" }, { calls += "confirm $it" }, { calls += "submit" }, { calls += "failed $it" },
            { calls += "delete" }, currentComposer, 0, 0,
        )
    }

    private val loaded = app.async.Success(form.FormData(false))

    @Test
    fun yShowsTheLoadedFormsFieldsAndSendsEachFieldsInputToItsHandler() {
        // Fields are found by test tag among unmerged nodes; each must show its prefilled value
        // and pass a SetText of 9 to its own handler, in field order.
        val nodes = Screens.nodes(manualEntry(loaded), merged = false)
        fun field(tag: String) = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val tags = listOf("RoutingInput", "AccountInput", "ConfirmAccountInput")
        assertEquals(listOf("110000000", "0001234", "0001234"), tags.map { field(it).config[SemanticsProperties.EditableText].text })
        tags.forEach { field(it).config[SemanticsActions.SetText].action!!(AnnotatedString("9")) }
        assertEquals(listOf("routing 9", "account 9", "confirm 9"), calls)
    }

    @Test
    fun ySubmitsAndDeletesThroughItsButtonsAndTheSubmitButtonIsDisabledWhenNotEnabled() {
        val activity = manualEntry(loaded)
        Screens.click(activity, "Continue")
        Screens.click(activity, "Cancel")
        assertEquals(listOf("submit", "delete"), calls)
        // Only button descriptions are kept: with enabled false, Continue is disabled while Cancel
        // stays enabled, and Cancel is described first.
        assertEquals(listOf("text=Cancel role=Button enabled=true", "text=Continue role=Button enabled=false"), Screens.describe(manualEntry(loaded, enabled = false)).filter { "Button" in it })
    }

    @Test
    fun ySpinsWhileTheFormLoadsOrIsPendingAndZShowsAFailedSubmissionsError() {
        // An uninitialized or loading form, or a loaded form whose flag is true, is expected to
        // show nothing but the spinner.
        for (state in listOf(app.async.Uninitialized, app.async.Loading<Any>(), app.async.Success(form.FormData(true)))) {
            assertEquals(listOf("progress=indeterminate"), Screens.describe(manualEntry(state)))
        }
        // A membership check, since the failed submission's message is only one of the nodes
        // described alongside the form.
        val failed = Screens.describe(manualEntry(loaded, app.async.Fail<Any>(Q7.h_2("Routing number is invalid."))))
        assertEquals(true, "text=Routing number is invalid." in failed)
    }

    @Test
    fun yHandsAFailedLoadToItsHandlerOnBack() {
        val failure = app.async.Fail<Any>(IllegalStateException("offline"))
        val activity = manualEntry(failure)
        // The back press must hand the failed load itself to its handler; the recorded entry uses
        // the Fail object's string form.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("failed $failure"), calls)
    }
}
