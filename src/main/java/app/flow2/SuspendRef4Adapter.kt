package app.flow2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * receiver must be a three-argument function, or invoke throws ClassCastException. Its result is
 * returned directly without touching the continuation.
 */
internal class SuspendRef4Adapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?, Any?) -> Any? {
    // the last argument is the continuation, which the wrapped function does not take
    override fun `invoke`(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (receiver as (Any?, Any?, Any?) -> Any?).`invoke`(p1, p2, p3)
}
