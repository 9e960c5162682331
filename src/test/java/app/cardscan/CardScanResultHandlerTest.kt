/*
 * Launches CardScanActivity with an optional card number extra and checks the result it finishes
 * with.
 */
package app.cardscan

import android.app.Activity
import android.content.Intent
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardScanResultHandlerTest {

    /**
     * Each scan must finish with RESULT_OK; the CardScanSheetResult is read back from the result
     * intent under the CardScanActivityResult key.
     */
    private fun scan(card: String?): CardScanSheetResult {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardScanActivity::class.java).putExtra("card", card)
        val activity = Robolectric.buildActivity(CardScanActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(activity.isFinishing)
        // The non-null assertion fails the test if the result intent lacks that parcelable.
        return shadow.resultIntent.getParcelableExtra("CardScanActivityResult", CardScanSheetResult::class.java)!!
    }

    @Test
    fun scannedCardGoesBackAsAnOkResultOrNoneWhenCanceled() {
        assertEquals("4242424242424242", scan("4242424242424242").pan)
        // Without a card extra the activity still returns OK, and the result's pan is null.
        assertEquals(null, scan(null).pan)
    }
}
