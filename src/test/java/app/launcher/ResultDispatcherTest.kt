/*
 * Exercises ResultDispatcher, which takes a target and a kind number and routes an activity result
 * to that target in the way the kind selects. Kind 0 calls a callback held in state, kinds 2 and 4
 * feed wallet results into a launcher activity's view model, kind 1 answers a bank-link fragment's
 * promise, kind 5 finishes a challenge activity, and kinds 6 and 7 pass sheet results to
 * callbacks. Each test builds its target, sends one or more results and checks what reached the
 * target.
 */
package app.launcher

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import bridge.BridgeContext
import bridge.ResultMap
import challenge.ChallengeResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import connections.BankAccountFragment
import connections.ResultCallback
import connections.SheetCallback
import customer.CustomerSheetResult
import financial.ConnectionsResult
import financial.Session
import financial.Token
import googlepay.GooglePayResult
import googlepay.GooglePayViewModel
import googlepay.PaymentMethodResult
import kotlinx.coroutines.Dispatchers
import model.PaymentMethodCreateParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import selmenix.SelmeNixCallback
import selmenix.SheetView
import sheet.SheetResult

@RunWith(RobolectricTestRunner::class)
class ResultDispatcherTest {

    /**
     * The nested token inside this JSON is itself a JSON string; the confirm assertion below shows
     * that params.token comes out as tok_1.
     */
    private val walletJson = """{"paymentMethodData":{"tokenizationData":{"token":"{\"id\":\"tok_1\"}"}}}"""

    /**
     * confirm and createPaymentMethod return strings built from their input, so the value left in
     * googlePayResult shows which path ran and with what data. The Unconfined context runs that
     * work eagerly, so the assertions can read the result right after each call.
     */
    private fun viewModel() = GooglePayViewModel(
        confirm = { params: PaymentMethodCreateParams, host -> "confirmed ${params.token} from ${host.activity.javaClass.simpleName}" },
        createPaymentMethod = { data: PaymentData -> "created from ${data.toJson().length} chars" },
        workContext = Dispatchers.Unconfined,
    )

    @Test
    fun stateHoldsTheCallbackThatGetsTheResult() {
        val seen = ArrayList<Any?>()
        val state = mutableStateOf<(Any?) -> Any?>({ seen += "old" })
        // The value is replaced before dispatching, and only the new lambda records anything. This
        // shows the dispatcher reads the state at call time.
        state.value = { seen += it }
        ResultDispatcher(state, 0).onActivityResult("result")
        assertEquals(listOf<Any?>("result"), seen)
    }

    @Test
    fun walletPaymentIsCanceledFailsWithItsStatusOrConfirmsItsData() {
        val activity = Robolectric.buildActivity(GooglePayLauncherActivity::class.java).setup().get()
        activity.viewModel = viewModel()
        val dispatcher = ResultDispatcher(activity, 2)
        // A null PaymentData with status 16 ends as the Canceled singleton.
        dispatcher.onActivityResult(ApiTaskResult<PaymentData>(null, Status(16)))
        assertSame(GooglePayResult.Canceled, activity.viewModel.googlePayResult.value)
        // Status 8 fails with "error 8:" followed by an empty status message, and an event
        // containing google_pay_failed is logged under the EventReporter tag.
        dispatcher.onActivityResult(ApiTaskResult<PaymentData>(null, Status(8)))
        val failed = activity.viewModel.googlePayResult.value as GooglePayResult.Failed
        assertEquals("Google Pay failed with error 8: ", failed.error.message)
        assertTrue(ShadowLog.getLogsForTag("EventReporter").any { it.msg.contains("google_pay_failed") })
        // Status 0 with data goes through confirm, which is given the launcher activity as host.
        dispatcher.onActivityResult(ApiTaskResult(PaymentData(walletJson), Status(0)))
        assertEquals("confirmed tok_1 from GooglePayLauncherActivity", activity.viewModel.googlePayResult.value)
        // Status 0 without data fails with a missing-data message instead of confirming.
        dispatcher.onActivityResult(ApiTaskResult<PaymentData>(null, Status(0)))
        assertEquals("Google Pay missing result data.", (activity.viewModel.googlePayResult.value as GooglePayResult.Failed).error.message)
    }

    @Test
    fun walletPaymentMethodMapsStatusToErrorCodeOrCreatesTheMethod() {
        val activity = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java).setup().get()
        activity.viewModel = viewModel()
        val dispatcher = ResultDispatcher(activity, 4)
        // The payment-method launcher's failures also carry an errorCode. Status 7 maps to 3 and
        // status 10 to 2, and the message puts the status message after the code.
        dispatcher.onActivityResult(ApiTaskResult<PaymentData>(null, Status(7, "network")))
        val failed = activity.viewModel.googlePayResult.value as PaymentMethodResult.Failed
        assertEquals(3 to "Google Pay failed with error 7: network", failed.errorCode to failed.error.message)
        dispatcher.onActivityResult(ApiTaskResult<PaymentData>(null, Status(10)))
        assertEquals(2, (activity.viewModel.googlePayResult.value as PaymentMethodResult.Failed).errorCode)
        dispatcher.onActivityResult(ApiTaskResult(PaymentData(walletJson), Status(0)))
        assertEquals("created from ${walletJson.length} chars", activity.viewModel.googlePayResult.value)
    }

    @Test
    fun bankLinkResolvesThePromiseOnceAndRemovesItsFragmentWhenCompleted() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = ArrayList<Any?>()
        // The fragment's trailing lambda receives each promise answer. commitNow attaches the
        // fragment before the dispatcher is built around it.
        val fragment = BankAccountFragment(BridgeContext(RuntimeEnvironment.getApplication(), host)) { answers += it }
        host.supportFragmentManager.beginTransaction().add(fragment, "bank").commitNow()
        val dispatcher = ResultDispatcher(SheetCallback(fragment), 1)
        // Canceled answers an error map whose code is Canceled. Completed answers nested maps
        // holding the session id and the token id.
        dispatcher.onActivityResult(ConnectionsResult.Canceled)
        dispatcher.onActivityResult(ConnectionsResult.Completed(Session("fcsess_1"), Token("btok_1")))
        assertEquals("Canceled", ((answers[0] as ResultMap)["error"] as Map<*, *>)["code"])
        assertEquals(mapOf("session" to mapOf("id" to "fcsess_1"), "token" to mapOf("id" to "btok_1")), answers[1])
        // The fragment lookup is checked only after the main looper idles, so the removal may be
        // posted rather than done at once.
        shadowOf(host.mainLooper).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("bank"))
    }

    @Test
    fun challengeResultClosesTheChallengeScreenWithIt() {
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).setup().get()
        val result = ChallengeResult(null)
        // Kind 5 sets RESULT_OK, stores the result itself as the extra_result serializable extra,
        // and finishes the activity.
        ResultDispatcher(activity, 5).onActivityResult(result)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertSame(result, shadowOf(activity).resultIntent.getSerializableExtra("extra_result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sheetResultGoesToItsCallback() {
        val seen = ArrayList<SheetResult>()
        val result = object : SheetResult {}
        ResultDispatcher(ResultCallback { seen += it }, 6).onActivityResult(result)
        assertEquals(listOf(result), seen)
    }

    @Test
    fun customerSheetAnswersAnErrorWhenCanceledAndTheDataWhenCompleted() {
        val seen = ArrayList<Pair<Any?, Any?>>()
        // SheetView gets an (error, data) pair. Canceled gives an error map with a canceled
        // message, and Completed gives a null error with the payment method id.
        val dispatcher = ResultDispatcher(SelmeNixCallback(SheetView { error, data -> seen += error to data }), 7)
        dispatcher.onActivityResult(CustomerSheetResult.Canceled)
        dispatcher.onActivityResult(CustomerSheetResult.Completed("pm_1"))
        assertEquals("The flow has been canceled.", ((seen[0].first as ResultMap)["error"] as Map<*, *>)["message"])
        assertEquals(null to "pm_1", seen[1])
    }
}
