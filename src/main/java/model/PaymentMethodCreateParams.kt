package model

import org.json.JSONObject

/** What a payment method is created from: its [type] and, for a wallet card, the wallet's [token]. */
class PaymentMethodCreateParams(val type: String, val token: String) {
    companion object {
        /** The card token inside the wallet's payment data. */
        @JvmStatic
        fun createFromGooglePay(paymentData: JSONObject): PaymentMethodCreateParams {
            val tokenization = paymentData.getJSONObject("paymentMethodData").getJSONObject("tokenizationData")
            return PaymentMethodCreateParams("card", JSONObject(tokenization.getString("token")).getString("id"))
        }
    }
}
