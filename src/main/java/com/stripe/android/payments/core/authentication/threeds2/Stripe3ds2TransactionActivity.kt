package com.stripe.android.payments.core.authentication.threeds2

import androidx.activity.ComponentActivity
import android.content.Intent
import challenge.ChallengeResult

/** The 3-D Secure challenge screen; the challenge's end reaches it through ResultDispatcher (id 5). */
open class Stripe3ds2TransactionActivity : ComponentActivity() {
    /** Hands the challenge's result back to the caller and closes. */
    fun w(result: ChallengeResult) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
