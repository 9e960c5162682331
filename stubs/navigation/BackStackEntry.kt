// The navigation library's back-stack entry under the name the lowered code uses.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
