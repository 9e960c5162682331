// Naming scheme `app.ui.navigation.*`: navigation-compose's NavHost entry content under
// the names DispatchLambda uses; each is the navigation or Compose runtime type.
package app.ui.navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

/** The back-stack entry a NavHost shows. */
typealias Route = androidx.navigation.NavBackStackEntry

typealias StateHolder<T> = androidx.compose.runtime.State<T>
