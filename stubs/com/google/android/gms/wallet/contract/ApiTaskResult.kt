// Stand-in for the wallet SDK's activity result (the wallet SDK is not served): the wallet's
// status and, when it succeeded, its result.
package com.google.android.gms.wallet.contract

import com.google.android.gms.common.api.Status

class ApiTaskResult<T>(val result: T?, val status: Status)
