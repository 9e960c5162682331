// The navigation library's private NavController.addEntryToBackStack, which the library's own
// restore lambda (merged by R8 into the app's ComposeEffectLambda 3) calls, and a navigator's
// protected state; the app's classes reach them by reflection.
package androidx.navigation

import android.os.Bundle

fun NavController.addEntryToBackStack(
    node: NavDestination,
    finalArgs: Bundle?,
    backStackEntry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>,
) {
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(this, node, finalArgs, backStackEntry, restoredEntries)
}

/** A navigator's state: the navigator keeps it protected, so it is read by reflection. */
fun Navigator<NavDestination>.navigatorState(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState
