// Stand-in for the app SDK's component registrations: what a component provides and needs, and
// the graph nodes and keys the dependency check builds from them.
package components

/** kind 0 is a single value provider; any other kind contributes to a set. */
class ComponentSpec(
    @JvmField val providedTypes: Set<ServiceType>,
    @JvmField val dependencies: Set<DependencySpec>,
    @JvmField val kind: Int,
)

data class ServiceType(val name: String) {
    override fun toString() = name
}

/** injectionType 0 is a direct dependency; dependencyType 2 asks for the set of providers. */
class DependencySpec(@JvmField val type: ServiceType, @JvmField val dependencyType: Int, @JvmField val injectionType: Int)

data class ProviderKey(val type: ServiceType, val isSet: Boolean)

class ComponentNode(@JvmField val component: ComponentSpec) {
    @JvmField val dependencies = HashSet<ComponentNode>()
    @JvmField val dependents = HashSet<ComponentNode>()
}

class DependencyCycleException(@JvmField val components: List<*>) :
    RuntimeException("Dependency cycle detected: $components")
