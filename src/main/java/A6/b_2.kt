package A6

/** Builds the form arguments of a payment method code. */
object b_2 {
    /** The form of [code], under the customer's [configuration], the [metadata] and the [linkState]. */
    data class FormArguments(val code: String, val configuration: ia.f_2, val metadata: s9.k_2, val linkState: L9.e_2)

    @JvmStatic
    fun n(code: String, configuration: ia.f_2, metadata: s9.k_2, linkState: L9.e_2) = FormArguments(code, configuration, metadata, linkState)
}
