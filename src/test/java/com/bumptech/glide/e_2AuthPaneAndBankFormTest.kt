/*
 * Renders the auth pane and the US bank-account form in a Robolectric activity and drives them
 * from outside. The pane is driven through the activity-scoped sheet view model it shares, and the
 * form through the launcher and event stream on its view model. Each test then settles composition
 * and checks which handlers ran or what value the field holds.
 */
package com.bumptech.glide

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** e_2's auth pane host (AuthPane) and bank form (UsBankAccountForm), through their own lowered code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2AuthPaneAndBankFormTest {
    @Test
    fun authPaneShowsTheAuthContentOpensTheWebAuthThroughTheSheetAndHandsItsOutcomeOn() {
        val clicks = ArrayList<Any?>()
        val page = account.AccountScreenState(account.AccountManager(account.AccountSession(account.SignedInAccount("jenny@bank.test"))))
        val state = auth.AuthFlowState(app.async.Success(page), screens.AccountShown, auth.AuthViewEffect.OpenWebAuth("https://bank.test/auth"))
        val activity = Screens.show {
            e_2.AuthPane(state, { clicks += "continue" }, { clicks += "cancel" }, {}, { clicks += it }, { clicks += "launched" }, false, currentComposer, 0)
        }
        // ViewModelProvider on the same activity returns the instance the pane uses, so its view
        // effect can be read and its web-auth result set from here.
        val sheet = ViewModelProvider(activity)[U8.x_2::class.java]
        assertEquals("https://bank.test/auth", (sheet.viewEffect.value as U8.k_2).a)
        Screens.click(activity, "Continue")
        // The result is set only after Continue has been clicked; settle lets the change reach the
        // pane before clicks is read.
        sheet.webAuth.value = Pair("https://return.test", null)
        Screens.settle()
        // Only the fourth handler adds its argument, so both the leading null and the final pair
        // come through it, around the launched and continue calls.
        assertEquals(listOf(null, "launched", "continue", Pair("https://return.test", null)), clicks)
    }

    @Test
    fun usBankAccountFormRegistersTheCollectBankAccountLauncherAndFillsTheNameFromQueries() {
        val viewModel = X9.E_2(X9.E_2.Config(false, null))
        val args = X9.l_2(null, null, null, null, null, null, null, null, null, null, null)
        val activity = Screens.show { e_2.UsBankAccountForm(viewModel, args, currentComposer, 0) }
        (viewModel.B as A9.d_2).a.launch("args")
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity", started.component!!.className)
        // The emitted name must land in the form's name field state once composition settles.
        assertTrue(viewModel.host.session.store.events.tryEmit("Jenny Rosen"))
        Screens.settle()
        assertEquals("Jenny Rosen", viewModel.m.value.value)
    }
}
