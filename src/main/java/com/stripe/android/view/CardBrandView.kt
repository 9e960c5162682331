package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

/** The card's brand icon: it offers a brand choice when the card is eligible for co-branded cards. */
class CardBrandView(context: Context) : FrameLayout(context) {
    var isCbcEligible = false
        private set

    fun setCbcEligible(eligible: Boolean) {
        isCbcEligible = eligible
    }
}

/** The multiline card form, with its brand icon. */
open class CardMultilineWidget(context: Context) : FrameLayout(context) {
    val cardBrandView = CardBrandView(context).also(::addView)
}
