/*
 * Wraps a one-argument function as a Consumer that forwards each invoke to it, and compares
 * wrappers by their function delegates; kind selects both the argument cast and which delegate is
 * exposed.
 */
package app.adapter

import app.callback.Consumer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConsumerAdapter(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Consumer<Any?>, FunctionAdapter {
    override fun invoke(p1: Any?) {
        when (kind) {
            // With kind 0 a non-Payload argument fails the cast with ClassCastException before the
            // function runs.
            0 -> function.invoke(p1 as Payload)
            else -> function.invoke(p1)
        }

    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> FunctionReferenceImpl(1, function, Function1::class.java,
                "invoke",
                "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0
            )
            else -> function
        }

    override fun equals(other: Any?): Boolean {
        if (other !is Consumer<*>) {
            return false
        }
        // Equality and hashCode both rest on the delegate, which keeps them consistent.
        return other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
