package formelements

/** What a payment method's form shows above its fields: the method's name. */
data class FormHeader(val displayName: Any?)
