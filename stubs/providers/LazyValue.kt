// Stand-in for the dependency injector's lazy value: made on the first get, then kept.
package providers

class LazyValue(private val make: () -> Any?) {
    private val value by lazy(make)

    fun get(): Any? = value
}
