// The dependency-injection runtime's builder check (q7.f_2.D) under the name the code uses.
package checks

object Checksum {
    /** Throws when a component builder's required [value] of [type] was not set. */
    @JvmStatic
    fun require(type: Class<*>, value: Any?) {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
    }
}
