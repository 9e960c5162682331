package formspecs

/** A payment method's form: its fields, and whether it offers to sign up to Link inline. */
data class FormSpec(val elements: List<Any?>, val linkInline: Boolean)
