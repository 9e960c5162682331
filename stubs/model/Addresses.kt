// Stand-in for the payment SDK's address and shipping details models.
package model

data class AddressDetails(
    val city: String? = null,
    val country: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
)

data class ShippingDetails(
    val address: AddressDetails,
    val carrier: String?,
    val name: String?,
    val phone: String?,
    val trackingNumber: String?,
)
