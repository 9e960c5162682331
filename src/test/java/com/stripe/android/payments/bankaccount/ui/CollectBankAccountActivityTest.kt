/*
 * Launches CollectBankAccountActivity with an intent built by
 * CollectBankAccountContract.createIntent and checks the arguments its
 * financialConnectionsPaymentsProxy was presented with. It then feeds a result back from the
 * native bank-link sheet the activity starts. Finally, it reads the activity's own result through
 * the same contract's parseResult.
 */
package com.stripe.android.payments.bankaccount.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import org.robolectric.RuntimeEnvironment
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CollectBankAccountActivityTest {
    @Test
    fun presentsTheBankLinkSheetWithItsArgumentsAndFinishesWithItsResultAsTheContractReadsIt() {
        val contract = CollectBankAccountContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), CollectBankAccountContract.Args("pk_test", "seti_secret", "acct_1", null))
        val activity = Robolectric.buildActivity(CollectBankAccountActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The proxy gets the client secret first and the publishable key second, the reverse of
        // their order in Args.
        assertEquals(listOf("seti_secret", "pk_test", "acct_1", null), activity.financialConnectionsPaymentsProxy.presented)
        val sheet = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FinancialConnectionsSheetNativeActivity::class.java.name, sheet.intent.component!!.className)
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_OK, Intent().putExtra("result", Point(4, 2)))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        // Once the sheet's result arrives, the activity finishes, and parseResult reads its result
        // intent into the expected value for Point(4, 2).
        assertEquals(D9.f_2(Point(4, 2)), contract.parseResult(Activity.RESULT_OK, shadowOf(activity).resultIntent))
    }
}
