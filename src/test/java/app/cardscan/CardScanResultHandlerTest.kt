package app.cardscan

import android.app.Activity
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardScanResultHandlerTest {

    @Test
    fun scanResultGoesBackAsAnOkResultAndTheScannerCloses() {
        val activity = Robolectric.buildActivity(CardScanActivity::class.java).setup().get()
        CardScanResultHandler(activity)(CardScanSheetResult("4242424242424242"))
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent.getParcelableExtra("CardScanActivityResult", CardScanSheetResult::class.java)
        assertEquals("4242424242424242", result!!.pan)
        assertTrue(activity.isFinishing)
    }
}
