// Stand-in for the wallet SDK's activity-result contract (the wallet SDK is not served): it shows
// the wallet's payment sheet for a task and answers with the task's outcome and status code (16
// when cancelled).
package com.google.android.gms.wallet.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

object TaskResultContracts {
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {
        override fun createIntent(context: Context, input: Task<PaymentData>) = Intent()

        override fun getSynchronousResult(context: Context, input: Task<PaymentData>) = SynchronousResult<ApiTaskResult<PaymentData>>(
            when {
                input.isCanceled -> ApiTaskResult(null, Status(16))
                input.isSuccessful -> ApiTaskResult(input.result, Status(0))
                else -> ApiTaskResult(null, (input.exception as? ApiException)?.status ?: Status(8, input.exception?.message))
            }
        )

        override fun parseResult(resultCode: Int, intent: Intent?) = ApiTaskResult<PaymentData>(null, Status(16))
    }
}
