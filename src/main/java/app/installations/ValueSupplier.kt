package app.installations

/** Supplies one value. */
interface ValueSupplier {
    fun get(): Any?
}
