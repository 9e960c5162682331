package F7

/** The billing address format. */
enum class f_2 { Min, Full }

/** The billing address the wallet asks for: required, its format, and whether a phone number is. */
data class g_2(val isRequired: Boolean, val format: f_2, val isPhoneNumberRequired: Boolean)
