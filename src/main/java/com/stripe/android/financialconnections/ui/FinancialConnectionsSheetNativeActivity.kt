package com.stripe.android.financialconnections.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.viewModels

/** The native bank-link sheet's activity. */
open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    private val viewModel: U8.x_2 by viewModels()

    fun y(): U8.x_2 = viewModel

    val browserManager = BrowserManager()
}

/** Makes the intent that opens a URL in the browser. */
class BrowserManager {
    fun a(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
