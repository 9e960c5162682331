package com.stripe.android.financialconnections.ui

import androidx.activity.ComponentActivity
import app.financial.ui.NativeSheetViewModel

/** The native bank-link sheet's activity. */
open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    @JvmField
    val viewModel = NativeSheetViewModel(this)
}
