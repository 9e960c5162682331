package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

/** The bank account collection screen: it presents the bank-link sheet through its payments proxy. */
open class CollectBankAccountActivity : ComponentActivity() {
    val financialConnectionsPaymentsProxy = PaymentsProxy()

    /** The last sheet presented: client secret, publishable key, account, configuration. */
    class PaymentsProxy {
        var presented: List<Any?>? = null
            private set

        fun a(clientSecret: String, publishableKey: String, account: String?, configuration: Any?) {
            presented = listOf(clientSecret, publishableKey, account, configuration)
        }
    }
}
