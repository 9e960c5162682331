package lambdas

/** Case 27: the saved payment method to show, the selected one or else the first in the list. */
class IndexedLambda(private val index: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(paymentMethods: Any?, selected: Any?): Any? = selected ?: (paymentMethods as List<*>).firstOrNull()
}
