// The navigation library's graph builder and back-stack entry under the names the code uses.
package nav

typealias GraphBuilder = androidx.navigation.NavGraphBuilder

typealias NavEntry = androidx.navigation.NavBackStackEntry
