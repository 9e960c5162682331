/*
 * Launches CvcRecollectionActivity twice, passing the card's last four digits and brand as extras,
 * once in test mode and once without it. The first run enters a CVC and confirms, and the second
 * presses back.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import cvc.CvcAction
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CvcRecollectionActivityTest {
    private fun launch(testMode: Boolean): CvcRecollectionActivity {
        Screens.reviveDispatcher()
        val intent = Intent(RuntimeEnvironment.getApplication(), CvcRecollectionActivity::class.java)
            .putExtra("lastFour", "4242").putExtra("brand", "Visa").putExtra("isTestMode", testMode)
        return Robolectric.buildActivity(CvcRecollectionActivity::class.java, intent).setup().get().also { Screens.settle(10) }
    }

    @Test
    fun showsTheCardAndTestBadgeOnlyInTestModeAndFinishesWithTheEnteredCvcOrCanceled() {
        val activity = launch(testMode = true)
        assertTrue(Screens.describe(activity).containsAll(listOf("text=Test", "text=•••• 4242")))
        // The CVC is handed to handleViewAction as a CvcChanged action instead of being typed into
        // the field.
        activity.P.value.handleViewAction(CvcAction.CvcChanged("123"))
        Screens.settle()
        Screens.click(activity, "Confirm")
        Screens.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Confirming finishes with RESULT_OK and the entered CVC under EXTRA_CVC.
        assertEquals("123", shadowOf(activity).resultIntent.getStringExtra(CvcRecollectionActivity.EXTRA_CVC))
        val live = launch(testMode = false)
        assertFalse("text=Test" in Screens.describe(live))
        live.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertTrue(live.isFinishing)
        // Unlike the address and bank-link screens, going back here gives RESULT_CANCELED rather
        // than a cancel value inside a RESULT_OK result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(live).resultCode)
    }
}
