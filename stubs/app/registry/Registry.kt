// Stand-in for the Flutter engine's injector: the engine's one instance of its services.
package app.registry

object Registry {
    @JvmStatic
    fun get(): Registry = this
}
