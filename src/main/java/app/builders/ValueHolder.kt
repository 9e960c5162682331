package app.builders

/** A builder's two values, set one by one. */
class ValueHolder(@JvmField val kind: Int, @JvmField val flags: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}
