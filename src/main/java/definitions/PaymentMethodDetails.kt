package definitions

import formspecs.FormSpec

/** A payment method whose form the merchant describes: its fields. */
class PaymentMethodDetails(private val elements: List<Any?>) {
    fun createForm(linkInline: Boolean): FormSpec = FormSpec(elements, linkInline)
}
