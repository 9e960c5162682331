/*
 * Supplier whose id 0 instance returns a fresh random UUID string on each call, while any other id
 * returns null.
 */
package app.launcher

import java.util.UUID

class RandomIdSupplier(val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        val i = id
        if (i == 0) {
            val randomUUID = UUID.randomUUID()
            return randomUUID.toString()
        }
        return null
    }

    companion object {
        @JvmField
        val UUID_SUPPLIER = RandomIdSupplier(0)
        @JvmField
        val NULL_SUPPLIER_ONE = RandomIdSupplier(1)
        @JvmField
        val NULL_SUPPLIER_TWO = RandomIdSupplier(2)
    }
}
