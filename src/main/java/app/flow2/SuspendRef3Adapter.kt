package app.flow2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * receiver must be a two-argument function, or invoke throws ClassCastException. Its result is
 * returned without touching the continuation.
 */
internal class SuspendRef3Adapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    // the last argument is the continuation, which the wrapped function does not take
    override fun `invoke`(p1: Any?, p2: Any?, p3: Any?): Any? =
        (receiver as (Any?, Any?) -> Any?).`invoke`(p1, p2)
}
