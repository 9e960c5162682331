/*
 * Zero-argument lambda whose invoke always returns null; the companion's instance field is the
 * shared copy.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class NullSupplier(
    arity: Int,
) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val instance = NullSupplier(arity = 0)
    }
}
