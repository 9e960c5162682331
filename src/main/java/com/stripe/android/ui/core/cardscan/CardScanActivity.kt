package com.stripe.android.ui.core.cardscan

import android.app.Activity

/** The card scanner's screen; its result goes back through CardScanResultHandler. */
open class CardScanActivity : Activity()
