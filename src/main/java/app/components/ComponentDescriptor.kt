package app.components

/** A registered component: its name, the types it provides, how and when it is made, and the events it publishes. */
class ComponentDescriptor(
    @JvmField val name: String?,
    @JvmField val providedTypes: Set<Any?>,
    @JvmField val dependencies: Set<Any?>,
    @JvmField val instantiation: Int,
    @JvmField val type: Int,
    @JvmField val factory: ComponentFactory,
    @JvmField val publishedEvents: Set<Any?>,
)

/** Makes a component's instance from the container of the others. */
fun interface ComponentFactory {
    fun create(container: Any?): Any?
}
