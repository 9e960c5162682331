package handlers

/** A click that runs [action]. */
class ClickWrapperLambda(private val action: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
