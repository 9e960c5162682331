package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.FrameLayout
import paymentui.ButtonState

/** The sheet's primary button view; [e] the state it shows. */
open class PrimaryButton(context: Context) : FrameLayout(context) {
    @JvmField
    var e: ButtonState? = null
}
