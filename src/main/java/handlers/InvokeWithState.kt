package handlers

/** Hands [state] to [handler] ([kind] 3 is the only one here: e_2.y's back press on a failed load). */
class InvokeWithState(private val handler: ((Any?) -> Any?)?, private val state: Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler?.invoke(state)
}
