package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.checkout.ui.R
import ba.PollingViewModel
import ba.PollingStatus
import kotlinx.coroutines.launch

/**
 * The screen that waits while the customer approves a payment elsewhere: it polls the intent of
 * the launch argument "client_secret" for "timeout" seconds (60 when none is given), and finishes
 * with its client secret and "succeeded", or "canceled" when the customer leaves a failed payment.
 */
open class PollingActivity : ComponentActivity() {
    /** The view model. */
    val Q = lazy {
        val timeout = intent.getStringExtra("timeout")?.toLong() ?: 60
        ViewModelProvider(this, viewModelFactory {
            initializer { PollingViewModel(intent.getStringExtra("client_secret").orEmpty(), timeout * 1000, 3000) }
        })[PollingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this).also(::setContentView)
        val viewModel = Q.value
        // The customer leaves only a failed payment.
        onBackPressedDispatcher.addCallback(this) { if (viewModel.g.value.c == PollingStatus.Failed) viewModel.e() }
        lifecycleScope.launch {
            viewModel.g.collect { state ->
                view.text = if (state.c == PollingStatus.Failed) getString(R.string.polling_failed) else getString(R.string.polling_active, state.a / 1000)
                if (state.c == PollingStatus.Success || state.c == PollingStatus.Canceled) {
                    val status = if (state.c == PollingStatus.Success) "succeeded" else "canceled"
                    setResult(RESULT_OK, Intent().putExtra("client_secret", intent.getStringExtra("client_secret")).putExtra("status", status))
                    finish()
                }
            }
        }
    }
}
