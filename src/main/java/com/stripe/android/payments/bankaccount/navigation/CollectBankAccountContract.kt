/*
 * Builds an explicit intent that opens the bank account collection activity by class name. The
 * input's toString goes under the key EXTRA plus ".args", and the result is read back under EXTRA
 * plus ".extra_result".
 */
package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts the bank account collection screen with its arguments and reads back its result extra. */
class CollectBankAccountContract : ActivityResultContract<Any?, Any?>() {
    /**
     * A null input still adds the args extra, with a null value.
     */
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent().setClassName(context, "com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity")
            .putExtra("$EXTRA.args", input?.toString())

    /**
     * The result code is ignored: a missing intent, missing extras or absent key all give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.extras?.get("$EXTRA.extra_result")

    private companion object {
        const val EXTRA = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract"
    }
}
