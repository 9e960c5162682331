package combining

/** Kind 12: whether the shown saved payment method may be removed: there is one and removing is allowed. */
class CombinerFunction(private val owner: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paymentMethods: Any?, displayed: Any?, canRemove: Any?): Any? = displayed != null && canRemove == true
}
