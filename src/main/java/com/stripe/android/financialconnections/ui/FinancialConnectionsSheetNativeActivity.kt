package com.stripe.android.financialconnections.ui

import androidx.activity.ComponentActivity

/** The native bank-link sheet's activity. */
open class FinancialConnectionsSheetNativeActivity : ComponentActivity()
