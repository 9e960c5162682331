package providers

/** A click that runs [action], when there is one. */
@Suppress("UNUSED_PARAMETER")
class RememberedClick(private val action: (() -> Any?)?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = action?.invoke()
}
