package paymentforms

/** Hands a payment method code to the sheet's event handler. */
class SelectionHandler(private val eventHandler: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(code: Any?): Any? = eventHandler(code)
}
