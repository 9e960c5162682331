/*
 * Sends values through EventCollector, CollectFlowLambda and ActionSuspendLambda, then checks what
 * reaches each target: activities, state holders, form fields and widgets. The emit helper makes a
 * fresh EventCollector for each value, with the same target and case number, and runs it in
 * runBlocking. Every emission therefore finishes before the assertions, and any state lives in the
 * target rather than the collector. Flow collectors are started undispatched inside runBlocking,
 * fed through their source, given a yield to catch up and cancelled at the end.
 */
package app.flow

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import app.compose.wrappers.ActionSuspendLambda
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.CardMultilineWidget
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventCollectorTest {
    private fun emit(target: Any?, caseId: Int, vararg values: Any?) = runBlocking { values.forEach { EventCollector(target, caseId).emit(it) } }

    @Test
    fun theInteractionListKeepsOnlyInteractionsInProgress() = runBlocking {
        val source = MutableInteractionSource()
        val items = mutableStateListOf<androidx.compose.foundation.interaction.Interaction>()
        // Starting undispatched runs collect up to its first suspension right away, so it is
        // subscribed before the first emit.
        val job = async(start = CoroutineStart.UNDISPATCHED) { CollectFlowLambda(source, items).collect() }
        val first = PressInteraction.Press(Offset.Zero)
        val second = PressInteraction.Press(Offset(1f, 1f))
        source.emit(first)
        source.emit(second)
        // The release removes the press it names, which leaves only the second press.
        source.emit(PressInteraction.Release(first))
        yield()
        assertEquals(listOf(second), items.toList())
        // collect never completes on its own, and without this cancel runBlocking would wait for
        // it.
        job.cancel()
    }

    @Test
    fun theNativeSheetOpensTheBrowserOrFinishesWithItsResultThenClearsTheEffect() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        activity.y().viewEffect.value = U8.k_2("https://bank.example/auth")
        // Idling the main looper lets the activity handle the new effect: it starts an activity
        // for the URL and clears the effect.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("https://bank.example/auth", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.y().viewEffect.value)
        // Case 5, given a result bundle, sets RESULT_OK and finishes the activity.
        emit(activity, 5, U8.j(Bundle.EMPTY))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webAuthenticationEventsAndAccountUpdatesReachTheNativeViewModel() {
        val viewModel = U8.x_2()
        emit(viewModel, 4, o8.WebAuthReturned("https://return.example"))
        // A returned web authentication is stored with null as the pair's second member.
        assertEquals(Pair("https://return.example", null), viewModel.webAuth.value)
        // The events apply in order: the cancel clears the stored return, and the account update
        // that has details ends up keyed by its id.
        emit(viewModel, 4, o8.WebAuthCanceled.a, o8.AccountDetailsChanged(null), o8.AccountDetailsChanged(o8.AccountUpdate("acct_1", "Checking", null, null, "6789")))
        assertNull(viewModel.webAuth.value)
        assertEquals(mapOf("acct_1" to S8.b_2(null, "Checking", "6789", false, null)), viewModel.t.value)
    }

    @Test
    fun theBankAccountScreenPresentsTheSheetThenFinishesWithTheResult() {
        val activity = Robolectric.buildActivity(CollectBankAccountActivity::class.java).setup().get()
        emit(activity, 9, E9.OpenBankLinkSheet("pk_test", "seti_secret", "acct", null))
        // The sheet is presented with the secret first and the key second, which differs from the
        // event's order.
        assertEquals(listOf("seti_secret", "pk_test", "acct", null), activity.financialConnectionsPaymentsProxy.presented)
        emit(activity, 9, E9.FinishWithResult("done"))
        // The result travels as an extra under the contract's result key.
        val extra = shadowOf(activity).resultIntent.extras!!.get("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result")
        assertEquals(D9.f_2("done"), extra)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun walletOperationsDriveThePaymentSheetAndTheEmbeddedForm() {
        val sheet = L9.Q2_2()
        val card = v9.PaymentMethodRef(v9.q1_2.SepaDebit)
        emit(sheet, 12, L9.m0_2(card))
        val picked = sheet.n.value as U9.z_2
        assertEquals(card, picked.b)
        assertEquals(Pair(picked, L9.B2_2.SheetTopWallet), sheet.checkout.value)
        emit(sheet, 12, L9.o0_2.a)
        assertEquals(L9.B2_2.SheetBottomBuy, sheet.M)
        assertEquals(U9.D_2.b, sheet.L.value)
        val form = L9.x1_2()
        // The two form events are applied in order through separate collectors, so the assertions
        // see their combined effect.
        emit(form, 11, L9.h0_2.a, L9.l0_2(null))
        assertEquals(Pair(false, "processing"), form.g.state.value)
        assertTrue(form.closed.value)
        val list = L9.A0_2("context")
        emit(list, 10, picked)
        assertEquals(Pair(picked, true), list.selection.value)
    }

    @Test
    fun queriesShowTheClearIconAndFillFields() {
        val address = M9.I_2()
        emit(address, 13, "Main St")
        address.k.text.value = "Main St"
        address.k.d.value!!.c()
        assertEquals(2131165531, address.k.d.value!!.a)
        assertEquals("", address.k.text.value)
        emit(address, 13, "")
        assertNull(address.k.d.value)
        val field = Ga.TextFieldController(3)
        field.e.value = "+1 "
        // Only the first value reaches the field; the later "+1 999" leaves it unchanged.
        emit(Ga.p0_2(field), 14, "+1 5551234", "+1 999")
        assertEquals("+1 5551234", field.e.value)
    }

    @Test
    fun theBankFormsQueryEventsFillItsNameField() = runBlocking {
        val owner = X9.E_2(X9.E_2.Config(false, null))
        // The lambda starts collecting before the emit below, so the emitted name is not missed.
        val job = async(start = CoroutineStart.UNDISPATCHED) { ActionSuspendLambda(owner)(this) }
        owner.host.session.store.events.emit("Jenny Rosen")
        yield()
        assertEquals("Jenny Rosen", owner.m.value.value)
        job.cancel()
    }

    @Test
    fun flagsReachTheirTargets() {
        val widget = CardMultilineWidget(RuntimeEnvironment.getApplication())
        // Case 20 passes the flag through to the card brand view.
        emit(widget, 20, true)
        assertTrue(widget.cardBrandView.isCbcEligible)
        val screen = aa.L()
        // Emitting false here results in a true value on the screen.
        emit(screen, 16, false)
        assertTrue(screen.b.value.b)
    }
}
