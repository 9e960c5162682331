// Stand-in for the wallet SDK's payment data (the wallet SDK is not served): the JSON the wallet
// answered, which only a test gives.
package com.google.android.gms.wallet

class PaymentData(private val json: String) {
    fun toJson(): String = json
}
