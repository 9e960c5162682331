/*
 * Runs PollingActivity on a payment intent stored in PaymentsBackend by client secret and changes
 * that intent's status while the activity runs. It then checks the "status" extra the activity
 * finishes with. The local settle moves the main looper's clock between assertions.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.PaymentsBackend
import ba.PollingStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PollingActivityTest {

    /**
     * Unlike the other screens' helpers, start does not settle, so each test calls settle itself.
     */
    private fun start(clientSecret: String) = Robolectric.buildActivity(
        PollingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PollingActivity::class.java).putExtra("client_secret", clientSecret),
    ).setup().get()

    /** Lets the backend's answer come back and the screen's clock run for [seconds]. */
    private fun settle(seconds: Long) {
        // The short real sleeps give off-thread work time to post back. The clock then jumps by
        // the given seconds, and a second round drains what that jump set off. For example,
        // settle(4) takes about 0.4 s of real time and moves the clock 4 s.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun finishesOnceTheBackendReportsSuccess() {
        PaymentsBackend.putIntent("pi_3_secret_c", "requires_action")
        val activity = start("pi_3_secret_c")
        settle(4)
        assertFalse(activity.isFinishing)
        assertEquals(PollingStatus.Active, activity.Q.value.g.value.c)
        assertTrue(activity.Q.value.g.value.a <= 56_000)
        // The status changes mid-run, and three more clock seconds are enough for the activity to
        // finish with it.
        PaymentsBackend.putIntent("pi_3_secret_c", "succeeded")
        settle(3)
        assertTrue(activity.isFinishing)
        assertEquals("succeeded", shadowOf(activity).resultIntent.getStringExtra("status"))
    }

    @Test
    fun showsTheFailureAndLeavesItCanceledOnBack() {
        PaymentsBackend.putIntent("pi_4_secret_d", "requires_payment_method")
        val activity = start("pi_4_secret_d")
        // settle(0) only drains the looper without moving the clock, and "requires_payment_method"
        // shows the failure straight away.
        settle(0)
        assertEquals(PollingStatus.Failed, activity.Q.value.g.value.c)
        assertTrue((activity.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.startsWith("The payment failed") })
        activity.onBackPressedDispatcher.onBackPressed()
        settle(0)
        assertEquals("canceled", shadowOf(activity).resultIntent.getStringExtra("status"))
    }
}
