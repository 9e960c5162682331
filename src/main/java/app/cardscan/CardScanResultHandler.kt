package app.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

class CardScanResultHandler(private val activity: CardScanActivity) : (CardScanSheetResult) -> Unit {
    override fun invoke(result: CardScanSheetResult) {
        // Hand the scan result back to the caller and close the scanner.
        val intent = Intent().putExtra("CardScanActivityResult", result as Parcelable)
        activity.setResult(Activity.RESULT_OK, intent)
        // setResult must come before finish, or the caller receives no data.
        activity.finish()
    }
}
