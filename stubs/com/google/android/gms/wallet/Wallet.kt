// Stand-in for the wallet (an outside payment service, not rebuilt): its payment sheet answers
// "cancelled", unless a test's own call has given it the answer (payment data, or a failure).
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Wallet {
    /** What the next payment sheet answers; only a test sets it. */
    @JvmStatic
    var answer: Task<PaymentData>? = null

    fun loadPaymentData(): Task<PaymentData> = answer ?: Tasks.forCanceled()
}
