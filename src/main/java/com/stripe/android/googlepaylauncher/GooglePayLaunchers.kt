package com.stripe.android.googlepaylauncher

import app.flow.EventCollector
import analytics.DefaultEventReporter
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.state.SuspendStepper
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.launcher.ResultDispatcher
import backend.PaymentsBackend
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.contract.TaskResultContracts
import googlepay.GooglePayResult
import googlepay.GooglePayViewModel
import googlepay.PaymentMethodResult
import kotlinx.coroutines.launch
import model.PaymentMethodCreateParams
import org.json.JSONObject

/**
 * The wallet payment screen: it shows the wallet's payment sheet once, and the wallet's answer
 * reaches it through ResultDispatcher (id 2), which confirms the intent of the launch argument
 * "client_secret" with the wallet's card.
 */
open class GooglePayLauncherActivity : ComponentActivity() {
    /** The error reporter. */
    val P = lazy { DefaultEventReporter() }

    lateinit var viewModel: GooglePayViewModel

    fun x(): GooglePayViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clientSecret = intent.getStringExtra("client_secret").orEmpty()
        viewModel = walletViewModel(confirm = { params, _ ->
            runCatching { PaymentsBackend.confirm(clientSecret, PaymentsBackend.createPaymentMethod(params.type, params.token).id) }
                .fold({ GooglePayResult.Completed }, { GooglePayResult.Failed(it) })
        })
        launchWallet(viewModel, registerForActivityResult(TaskResultContracts.GetPaymentDataResult(), ResultDispatcher(this, 2)::onActivityResult))
        lifecycleScope.launch { viewModel.googlePayResult.collect(EventCollector(this@GooglePayLauncherActivity, 6)) }
    }

    /** Hands the payment's result back to the caller and closes. */
    fun w(result: GooglePayResult) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}

/**
 * The wallet payment-method screen: it shows the wallet's payment sheet once, and the wallet's
 * answer reaches it through ResultDispatcher (id 4), which creates a payment method from the card.
 */
open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    /** The error reporter. */
    val P = lazy { DefaultEventReporter() }

    lateinit var viewModel: GooglePayViewModel

    fun x(): GooglePayViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = walletViewModel(createPaymentMethod = { data ->
            val params = PaymentMethodCreateParams.createFromGooglePay(JSONObject(data.toJson()))
            runCatching { PaymentsBackend.createPaymentMethod(params.type, params.token) }
                .fold({ PaymentMethodResult.Completed(it) }, { PaymentMethodResult.Failed(1, it) })
        })
        launchWallet(viewModel, registerForActivityResult(TaskResultContracts.GetPaymentDataResult(), ResultDispatcher(this, 4)::onActivityResult))
        lifecycleScope.launch { viewModel.googlePayResult.collect(EventCollector(this@GooglePayPaymentMethodLauncherActivity, 7)) }
    }

    /** Hands the payment method's result back to the caller and closes. */
    fun w(result: PaymentMethodResult) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}

/** The screen's view model, kept across configuration changes, with the API calls the screen makes. */
private fun ComponentActivity.walletViewModel(
    confirm: suspend (PaymentMethodCreateParams, host.AuthActivityHost) -> Any? = { _, _ -> null },
    createPaymentMethod: suspend (PaymentData) -> Any? = { null },
) = ViewModelProvider(this, viewModelFactory {
    initializer { GooglePayViewModel(confirm, createPaymentMethod, k = createSavedStateHandle()) }
})[GooglePayViewModel::class.java]

/** Asks the wallet for a payment once per screen, and shows its sheet through the launcher. */
private fun ComponentActivity.launchWallet(model: GooglePayViewModel, launcher: ActivityResultLauncher<Task<PaymentData>>) {
    if (model.k.get<Boolean>("has_launched") != true) model.p_3.value = Wallet.loadPaymentData()
    lifecycleScope.launch {
        if (this@launchWallet is GooglePayLauncherActivity) {
            model.p_3.collect(SuspendStepper(5, launcher, this@launchWallet))
        } else {
            model.p_3.collect { task ->
                if (task != null) {
                    launcher.launch(task)
                    model.k["has_launched"] = true
                    model.p_3.value = null
                }
            }
        }
    }
}
