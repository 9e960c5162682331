/*
 * Receives activity results and routes each one by id, which fixes both what the stored value is
 * and which result type arrives. Id 0 forwards the result to a function held in Compose state. Ids
 * 2 and 4 turn Google Pay task results into canceled, failed or further-processed outcomes for the
 * launching activity. Id 1 resolves a promise from a connections result, ids 5 and 6 hand the
 * result straight on, and any other id reports a customer-sheet result. Id 3 drops the result.
 * Each branch casts both value and obj, so id and value must be paired to match.
 */
package app.launcher

import analytics.ErrorEvent
import analytics.EventReporter
import analytics.MissingDataEvent
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import app.selmenix.ChallengeUtils
import app.payments.util.JsonParams
import bridge.ResultMap
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import challenge.ChallengeResult
import connections.ResultCallback
import connections.SheetCallback
import customer.CustomerSheetResult
import selmenix.SelmeNixCallback
import errors.Errors
import financial.ConnectionsResult
import googlepay.ConfirmJob
import googlepay.GooglePayResult
import googlepay.PaymentDataJob
import googlepay.PaymentMethodResult
import host.AuthActivityHost
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.PaymentMethodCreateParams
import org.json.JSONObject
import sheet.SheetResult

/**
 * The value's type depends on id; ComposeEffectLambda builds id 0 with a State whose value is a
 * one-argument function.
 */
class ResultDispatcher(
    val value: Any?,
    val id: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(obj: Any?) {
        when (id) {
            0 -> {
                ((value as State<*>).value as (Any?) -> Any?).invoke(obj)
            }
            2 -> {
                val googlePayLauncherActivity = value as GooglePayLauncherActivity
                val taskResult = obj as ApiTaskResult<PaymentData>
                val status = taskResult.status
                val statusCode = status.statusCode
                // Status code 0 is treated as success and 16 as cancellation. Any other code is
                // sent to the activity's event reporter with its message and code, then published
                // as a failure whose exception text carries both; a null message becomes an empty
                // string.
                if (statusCode != 0) {
                    if (statusCode == 16) {
                        googlePayLauncherActivity.x().googlePayResult.value = GooglePayResult.Canceled
                    } else {
                        val statusMessage: String? = status.statusMessage
                        ChallengeUtils.reportEvent(
                            googlePayLauncherActivity.P.value as EventReporter,
                            ErrorEvent.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to (statusMessage ?: ""),
                                "status_code" to statusCode.toString()
                            ),
                            2
                        )
                        googlePayLauncherActivity.x().googlePayResult.value =
                            GooglePayResult.Failed(
                                RuntimeException(
                                    "Google Pay failed with error $statusCode: ${statusMessage ?: ""}"
                                )
                            )
                    }
                } else {
                    val paymentData = taskResult.result
                    if (paymentData != null) {
                        // The payment data is parsed as JSON into creation params. Confirmation
                        // then continues in a coroutine on the view model's work context, with an
                        // auth host built from the activity and its status bar colour, which is
                        // null when there is no window.
                        val paymentDataJson = JSONObject(paymentData.toJson())
                        val stripe3DS2UiComponent = PaymentMethodCreateParams.createFromGooglePay(paymentDataJson)
                        val window = googlePayLauncherActivity.window
                        val integer = window?.statusBarColor
                        val host = AuthActivityHost(googlePayLauncherActivity, integer)
                        val viewModel = googlePayLauncherActivity.x()
                        viewModel.viewModelScope.launch(
                            viewModel.workContext,
                            block = ConfirmJob(viewModel, stripe3DS2UiComponent, host)
                        )
                        // Returning here limits the missing-data report below to a success status
                        // that carries no payment data.
                        return
                    }
                    ChallengeUtils.reportEvent(
                        googlePayLauncherActivity.P.value as EventReporter,
                        MissingDataEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                        null,
                        null,
                        6
                    )
                    googlePayLauncherActivity.x().googlePayResult.value =
                        GooglePayResult.Failed(
                            RuntimeException("Google Pay missing result data.")
                        )
                }
            }
            3 -> {
                // The result is not forwarded.
            }
            1 -> {
                val sheetCallback = value as SheetCallback
                val connectionsResult = obj as ConnectionsResult
                val paymentSheet = sheetCallback.fragment
                // Canceled and Failed both resolve the promise with an error map. Only Completed
                // resolves it with the session and token and then removes the fragment. Any other
                // subtype throws.
                if (connectionsResult is ConnectionsResult.Canceled) {
                    paymentSheet.promise.resolve(
                        Errors.createError(
                            "Canceled", "The flow has been canceled",
                            "The flow has been canceled", null, null, null
                        )
                    )
                } else if (connectionsResult is ConnectionsResult.Failed) {
                    paymentSheet.promise.resolve(Errors.createErrorFromException(connectionsResult.error))
                } else if (connectionsResult is ConnectionsResult.Completed) {
                    val promise = paymentSheet.promise
                    val hashMap = ResultMap()
                    hashMap.put("session", com.google.gson.internal.SessionModule.f(connectionsResult.session))
                    hashMap.put("token", JsonParams.fromToken(connectionsResult.token))
                    promise.resolve(hashMap)
                    // The fragment is removed only if the current activity is a FragmentActivity.
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state has been saved.
                    val fragmentManager = (paymentSheet.context.currentActivity as? FragmentActivity)
                        ?.supportFragmentManager
                    if (fragmentManager != null) {
                        fragmentManager.beginTransaction()
                            .remove(paymentSheet)
                            .commitAllowingStateLoss()
                    }
                } else {
                    throw androidx.fragment.app.A_2(12, 0)
                }
            }
            // Mirrors id 2 for the payment-method launcher, with the same status handling apart
            // from the failure value set below.
            4 -> {
                val googlePayPaymentMethodLauncherActivity =
                    value as GooglePayPaymentMethodLauncherActivity
                val taskResult = obj as ApiTaskResult<PaymentData>
                val status = taskResult.status
                val statusCode = status.statusCode
                if (statusCode != 0) {
                    if (statusCode == 16) {
                        googlePayPaymentMethodLauncherActivity.x().googlePayResult.value =
                            PaymentMethodResult.Canceled
                    } else {
                        val statusMessage: String? = status.statusMessage
                        val message: String = statusMessage ?: ""
                        ChallengeUtils.reportEvent(
                            googlePayPaymentMethodLauncherActivity.P.value as EventReporter,
                            ErrorEvent.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to message,
                                "status_code" to statusCode.toString()
                            ),
                            2
                        )
                        // Unlike id 2, the failure carries an int chosen from the status code: 7
                        // gives 3, 10 gives 2, and every other code that is neither 0 nor 16 gives
                        // 1. Status 10 therefore yields Failed(2, ...).
                        googlePayPaymentMethodLauncherActivity.x().googlePayResult.value =
                            PaymentMethodResult.Failed(
                                if (statusCode == 7) {
                                    3
                                } else if (statusCode == 10) {
                                    2
                                } else {
                                    1
                                },
                                RuntimeException(
                                    "Google Pay failed with error $statusCode: ${statusMessage ?: ""}"
                                )
                            )
                    }
                } else {
                    val paymentData = taskResult.result
                    if (paymentData != null) {
                        // Success processing runs in the activity's lifecycle scope rather than on
                        // a view model.
                        googlePayPaymentMethodLauncherActivity.lifecycleScope.launch(
                            block = PaymentDataJob(
                                googlePayPaymentMethodLauncherActivity,
                                paymentData
                            )
                        )
                    } else {
                        ChallengeUtils.reportEvent(
                            googlePayPaymentMethodLauncherActivity.P.value as EventReporter,
                            MissingDataEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                            null,
                            null,
                            6
                        )
                        // Missing data on a success status also yields 1, the same value as an
                        // unlisted status code.
                        googlePayPaymentMethodLauncherActivity.x().googlePayResult.value =
                            PaymentMethodResult.Failed(
                                1,
                                RuntimeException("Google Pay failed with missing data.")
                            )
                    }
                }
            }
            5 -> {
                val stripe3DS2TransactionActivity = value as Stripe3ds2TransactionActivity
                val challengeResult = obj as ChallengeResult
                // The challenge result is passed to the activity unchanged.
                stripe3DS2TransactionActivity.w(challengeResult)
            }
            6 -> {
                val resultCallback = value as ResultCallback
                val sheetResult = obj as SheetResult
                resultCallback.onResult(sheetResult)
            }
            else -> {
                val selmeNixCallback = value as SelmeNixCallback
                val selmeNixResult = obj as CustomerSheetResult
                val selmeNixLazyView = selmeNixCallback.view
                // Canceled reports an error map with no data, and Completed reports its data with
                // no error. Both are skipped if the view has no result callback set, and any other
                // subtype throws.
                if (selmeNixResult is CustomerSheetResult.Canceled) {
                    selmeNixLazyView.resultCallback?.invoke(
                        Errors.createError(
                            "Canceled",
                            "The flow has been canceled.",
                            "The flow has been canceled.", null, null, null
                        ), null
                    )
                } else if (selmeNixResult is CustomerSheetResult.Completed) {
                    selmeNixLazyView.resultCallback?.invoke(
                        null,
                        selmeNixResult.data
                    )
                } else {
                    throw androidx.fragment.app.A_2(12, 0)
                }
            }
        }
    }
}
