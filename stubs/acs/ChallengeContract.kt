// Stand-in for the 3-D Secure challenge screen and the card issuer's server (ACS), which are not to
// be had here: the cardholder completes the challenge only when the launch arguments say so
// ("challenge" = "completed"); otherwise the issuer never answers and the challenge times out.
package acs

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.diagnostics.PaymentHelpers
import challenge.ChallengeResult
import protocol.TransactionData

class ChallengeContract(private val launchArgs: Intent) : ActivityResultContract<TransactionData, ChallengeResult>() {
    override fun createIntent(context: Context, input: TransactionData) = Intent()

    override fun getSynchronousResult(context: Context, input: TransactionData) = SynchronousResult(
        if (launchArgs.getStringExtra("challenge") == "completed") ChallengeResult(null) else PaymentHelpers.createTimeoutResult(input)
    )

    override fun parseResult(resultCode: Int, intent: Intent?) = throw UnsupportedOperationException("The challenge answers at once")
}
