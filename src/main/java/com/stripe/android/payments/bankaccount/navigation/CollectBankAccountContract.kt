package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

/** Starts the bank account collection screen with its arguments and reads back its result extra. */
class CollectBankAccountContract : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent().setClassName(context, "com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity")
            .putExtra("$EXTRA.args", input as? Serializable ?: input?.toString())

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.extras?.get("$EXTRA.extra_result")

    /** The screen's launch arguments: what the bank-link sheet is presented with. */
    data class Args(val publishableKey: String, val clientSecret: String, val stripeAccountId: String?, val configuration: Serializable?) : Serializable

    companion object {
        private const val EXTRA = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract"

        /** The launch arguments [intent] carries, if it carries them. */
        @Suppress("DEPRECATION")
        fun args(intent: Intent): Args? = intent.getSerializableExtra("$EXTRA.args") as? Args
    }
}
