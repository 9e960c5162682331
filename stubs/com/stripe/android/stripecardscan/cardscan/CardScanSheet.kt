// Stand-in for the card scanner (a camera device, not rebuilt): it reads the card number that the
// scanner screen's launch arguments name ("card"), and none when they name none (a cancel).
package com.stripe.android.stripecardscan.cardscan

import android.app.Activity

class CardScanSheet(private val activity: Activity) {
    fun present(onResult: (CardScanSheetResult) -> Unit) = onResult(CardScanSheetResult(activity.intent.getStringExtra("card")))
}
