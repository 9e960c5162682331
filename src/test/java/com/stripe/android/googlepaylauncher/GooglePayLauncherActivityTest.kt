/*
 * Robolectric tests that launch the Google Pay launcher activities with an Intent carrying an
 * optional client secret, let them run, and read the result they finish with from the extra_result
 * extra. Each test sets Wallet.answer to the Task the wallet step returns, either payment data or
 * an ApiException. PaymentsBackend holds the intent whose status a payment changes. The After hook
 * clears Wallet.answer, and with that null answer the first test expects Canceled.
 */
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.PaymentsBackend
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import googlepay.GooglePayResult
import googlepay.PaymentMethodResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePayLauncherActivityTest {

    /**
     * Wallet payment data whose token holds a card token id; the payment method test expects type
     * card and token tok_visa from it.
     */
    private val walletJson = """{"paymentMethodData":{"tokenizationData":{"token":"{\"id\":\"tok_visa\"}"}}}"""

    @After
    fun walletCancelsAgain() {
        Wallet.answer = null
    }

    /** Starts the screen and returns the result it finishes with, once its background work is back. */
    private fun result(type: Class<out Activity>, clientSecret: String? = null): Any? {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("client_secret", clientSecret)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Idles the main looper up to 100 times, sleeping 20 ms after each round while the
        // activity has not finished, so background work gets about two seconds to post back.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.isFinishing) Thread.sleep(20)
        }
        // The result is read from the activity's result intent as a Serializable extra.
        return shadowOf(activity).resultIntent.getSerializableExtra("extra_result")
    }

    @Test
    fun paymentIsCanceledWhenTheWalletCancels() {
        assertEquals(GooglePayResult.Canceled, result(GooglePayLauncherActivity::class.java, "pi_1_secret_a"))
    }

    @Test
    fun walletCardPaysTheIntentOnTheBackend() {
        PaymentsBackend.putIntent("pi_2_secret_b", "requires_payment_method")
        Wallet.answer = Tasks.forResult(PaymentData(walletJson))
        // The intent starts as requires_payment_method and must read succeeded on the backend
        // after one completed launch.
        assertEquals(GooglePayResult.Completed, result(GooglePayLauncherActivity::class.java, "pi_2_secret_b"))
        assertEquals("succeeded", PaymentsBackend.retrieve("pi_2_secret_b").status)
        // A paid intent is not paid twice.
        assertEquals(IllegalStateException::class.java, (result(GooglePayLauncherActivity::class.java, "pi_2_secret_b") as GooglePayResult.Failed).error.javaClass)
    }

    @Test
    fun paymentMethodIsCreatedFromTheWalletCardOrFailsWithTheMappedCode() {
        Wallet.answer = Tasks.forResult(PaymentData(walletJson))
        val created = result(GooglePayPaymentMethodLauncherActivity::class.java) as PaymentMethodResult.Completed
        assertEquals("card" to "tok_visa", created.paymentMethod.type to created.paymentMethod.token)
        // An ApiException with status code 7 and message network must come back as error code 3,
        // with both the code and the message in the error text.
        Wallet.answer = Tasks.forException(ApiException(Status(7, "network")))
        val failed = result(GooglePayPaymentMethodLauncherActivity::class.java) as PaymentMethodResult.Failed
        assertEquals(3 to "Google Pay failed with error 7: network", failed.errorCode to failed.error.message)
    }
}
