package com.stripe.android.payments.bankaccount.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Intent
import app.flow.EventCollector
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The bank account collection screen: its view model's events (EventCollector 9) present the bank-link
 * sheet through its payments proxy, and the sheet's result becomes the contract's result as it finishes.
 */
open class CollectBankAccountActivity : ComponentActivity() {
    val financialConnectionsPaymentsProxy = PaymentsProxy(this)

    val viewModel: CollectBankAccountViewModel by viewModels {
        viewModelFactory { initializer { CollectBankAccountViewModel(CollectBankAccountContract.args(intent)) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { viewModel.events.collect(EventCollector(this@CollectBankAccountActivity, 9)) }
    }

    /** Presents the native bank-link sheet for its result; [presented] keeps the last sheet's client secret, publishable key, account and configuration. */
    class PaymentsProxy(private val activity: CollectBankAccountActivity) {
        var presented: List<Any?>? = null
            private set

        private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            @Suppress("DEPRECATION")
            activity.viewModel.onSheetResult(it.data?.getParcelableExtra<Parcelable>("result"))
        }

        fun a(clientSecret: String, publishableKey: String, account: String?, configuration: Any?) {
            presented = listOf(clientSecret, publishableKey, account, configuration)
            launcher.launch(Intent(activity, FinancialConnectionsSheetNativeActivity::class.java))
        }
    }
}

/** The collection screen's events: presenting the sheet with the launch arguments first, then the sheet's result. */
class CollectBankAccountViewModel(args: CollectBankAccountContract.Args?) : ViewModel() {
    private val channel = Channel<E9.BankAccountEvent>(Channel.BUFFERED)

    val events = channel.receiveAsFlow()

    init {
        if (args != null) channel.trySend(E9.OpenBankLinkSheet(args.publishableKey, args.clientSecret, args.stripeAccountId, args.configuration))
    }

    /** The sheet ended with [result] (null when it was dismissed). */
    fun onSheetResult(result: Any?) {
        channel.trySend(E9.FinishWithResult(result))
    }
}
