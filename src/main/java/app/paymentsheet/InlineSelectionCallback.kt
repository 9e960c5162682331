package app.paymentsheet

import sheet.PaymentSelectionResolver

/** Hands a form's changed values, with its payment method code, to the form's resolver. */
class InlineSelectionCallback(private val resolver: PaymentSelectionResolver, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(values: Any?, code: Any?): Any? = resolver.onFormFieldValuesChanged(values, code)
}
