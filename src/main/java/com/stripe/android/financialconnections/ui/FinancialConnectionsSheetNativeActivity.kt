package com.stripe.android.financialconnections.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.compose.ComposeLambda
import app.flow.EventCollector
import backend.PaymentsBackend
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import nativeflow.NativeState

/** The native bank-link sheet's activity: it shows the sheet and runs its view model's view effects. */
open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    val viewModel: U8.x_2 by viewModels()

    fun y(): U8.x_2 = viewModel

    val browserManager = BrowserManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view effect runs once: EventCollector 5 clears it after running it.
        lifecycleScope.launch { y().viewEffect.filterNotNull().collect(EventCollector(this@FinancialConnectionsSheetNativeActivity, 5)) }
        // The sheet (ComposeLambda 17) in the theme of the session's manifest.
        val state = NativeState(NativeState.Session(NativeState.Manifest(PaymentsBackend.paneManifest().theme)))
        setContent { ComposeLambda(17, state, this).invoke(currentComposer, 0) }
    }

    /** The bank's web authentication redirects back here: its URL (none: canceled) is an auth event of the view model (EventCollector 4). */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch { EventCollector(y(), 4).emit(intent.dataString?.let { o8.WebAuthReturned(it) } ?: o8.WebAuthCanceled) }
    }
}

/** Makes the intent that opens a URL in the browser. */
class BrowserManager {
    fun a(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
