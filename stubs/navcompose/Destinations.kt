// The navigation library's composable and dialog destinations under the names the lowered code uses.
package navcompose

typealias ComposeDestination = androidx.navigation.compose.ComposeNavigator.Destination

typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination
