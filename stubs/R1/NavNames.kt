// Obfuscated naming scheme (MAP 1.4): the navigation library's types under their R8 names.
package R1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

typealias l_2 = NavBackStackEntry

typealias z_2 = NavDestination

typealias T_2 = Navigator<NavDestination>

/** destination. */
val NavBackStackEntry.b: NavDestination get() = destination

/** arguments. */
fun NavBackStackEntry.a(): Bundle? = arguments

/** navigate(destination, args, navOptions, navigatorExtras). */
fun Navigator<NavDestination>.c(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?): NavDestination? =
    navigate(destination, args, navOptions, extras)

/** state: the navigator keeps it protected, so it is read by reflection. */
fun Navigator<NavDestination>.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

/** addInDefaultArgs. */
fun NavDestination.d(args: Bundle?): Bundle? = addInDefaultArgs(args)

/** createBackStackEntry(destination, arguments). */
fun NavigatorState.a(destination: NavDestination, arguments: Bundle?): NavBackStackEntry = createBackStackEntry(destination, arguments)
