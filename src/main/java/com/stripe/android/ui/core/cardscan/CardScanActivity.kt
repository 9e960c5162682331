package com.stripe.android.ui.core.cardscan

import android.app.Activity
import android.os.Bundle
import app.cardscan.CardScanResultHandler
import com.stripe.android.stripecardscan.cardscan.CardScanSheet

/** The card scanner's screen; its result goes back through CardScanResultHandler. */
open class CardScanActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardScanSheet(this).present(CardScanResultHandler(this))
    }
}
