// Stand-in for the payment SDK's customer payment methods and their selection, and the options a
// customer session makes available.
package payments

class PaymentSelection(@JvmField val code: String?) {
    companion object {
        /** The payment method types the sheet knows, by code. */
        @JvmField
        val entries = listOf("card", "link", "us_bank_account", "sepa_debit", "paypal").map(::PaymentSelection)
    }
}

open class CustomerState(@JvmField val id: String?, @JvmField val selection: PaymentSelection?)

class AvailableOptions(
    @JvmField val available: Set<*>,
    @JvmField val selectionMandatory: Boolean,
    @JvmField val preferred: String?,
)

/** A customer's payment method, told apart by its id. */
data class PaymentMethodInfo(val id: String?)
