package com.stripe.android.payments.core.authentication.threeds2

import acs.ChallengeContract
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.launcher.ResultDispatcher
import challenge.ChallengeResult
import protocol.TransactionData

/**
 * The 3-D Secure challenge screen: it starts the challenge of the transaction its launch arguments
 * name, and the challenge's end reaches it through ResultDispatcher (id 5).
 */
open class Stripe3ds2TransactionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launcher = registerForActivityResult(ChallengeContract(intent), ResultDispatcher(this, 5)::onActivityResult)
        if (savedInstanceState == null) {
            launcher.launch(
                TransactionData(
                    intent.getStringExtra("server_transaction_id"),
                    intent.getStringExtra("acs_transaction_id"),
                    intent.getStringExtra("sdk_transaction_id"),
                    intent.getStringExtra("message_version"),
                )
            )
        }
    }

    /** Hands the challenge's result back to the caller and closes. */
    fun w(result: ChallengeResult) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
