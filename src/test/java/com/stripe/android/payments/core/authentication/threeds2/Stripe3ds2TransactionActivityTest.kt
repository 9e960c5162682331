/*
 * Launches Stripe3ds2TransactionActivity with an ACS transaction id, a message version and an
 * optional challenge extra, then reads the ChallengeResult it finishes with. A "completed"
 * challenge yields no details, while an absent one yields details echoing the id and version with
 * error code 402.
 */
package com.stripe.android.payments.core.authentication.threeds2

import android.content.Intent
import challenge.ChallengeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Stripe3ds2TransactionActivityTest {

    private fun result(challenge: String?): ChallengeResult {
        val intent = Intent(RuntimeEnvironment.getApplication(), Stripe3ds2TransactionActivity::class.java)
            .putExtra("acs_transaction_id", "acs_1").putExtra("message_version", "2.2.0").putExtra("challenge", challenge)
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java, intent).setup().get()
        // The result is read straight after setup(), with no looper idling, so the activity must
        // set it during create, start and resume; the cast throws if the extra is missing.
        return shadowOf(activity).resultIntent.getSerializableExtra("extra_result") as ChallengeResult
    }

    @Test
    fun challengeReturnsCompletedOrTimesOutWhenTheIssuerDoesNotAnswer() {
        assertNull(result("completed").details)
        // A null extra makes the intent carry no challenge at all, which the test expects to time
        // out.
        val timedOut = result(null).details!!
        assertEquals(listOf("acs_1", "2.2.0", "402"), listOf(timedOut.acsTransactionId, timedOut.messageVersion, timedOut.errorCode))
    }
}
