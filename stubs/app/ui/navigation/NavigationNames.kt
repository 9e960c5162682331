// Naming scheme `app.ui.navigation.*`: the Compose runtime type of navigation-compose's NavHost
// entry content under the name DispatchLambda uses.
package app.ui.navigation

typealias StateHolder<T> = androidx.compose.runtime.State<T>
