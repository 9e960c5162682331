package com.stripe.android.financialconnections

import androidx.activity.ComponentActivity
import financial.FinancialConnectionsViewModel

/** The bank-link sheet's activity; its view model. */
open class FinancialConnectionsSheetActivity : ComponentActivity() {
    @JvmField
    var viewModel = FinancialConnectionsViewModel()

    fun y(): FinancialConnectionsViewModel = viewModel
}
