package com.stripe.android.googlepaylauncher

import analytics.DefaultEventReporter
import androidx.activity.ComponentActivity
import googlepay.GooglePayViewModel

/** The wallet payment screen; the wallet's answer reaches it through ResultDispatcher (id 2). */
open class GooglePayLauncherActivity : ComponentActivity() {
    /** The error reporter. */
    val P = lazy { DefaultEventReporter() }

    lateinit var viewModel: GooglePayViewModel

    fun x(): GooglePayViewModel = viewModel
}

/** The wallet payment-method screen; the wallet's answer reaches it through ResultDispatcher (id 4). */
open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    /** The error reporter. */
    val P = lazy { DefaultEventReporter() }

    lateinit var viewModel: GooglePayViewModel

    fun x(): GooglePayViewModel = viewModel
}
