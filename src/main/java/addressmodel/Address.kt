package addressmodel

/** A postal address; each part may be missing. */
data class PostalAddress(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
) : java.io.Serializable

/** An address the autocomplete offers for the query. */
class AddressSuggestion
