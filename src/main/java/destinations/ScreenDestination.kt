package destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

/**
 * A screen of a navigation graph: its route, its arguments and what it shows for a back-stack entry.
 * e_2.a0 names it Destination, which here is the event transport's backend destination.
 */
interface ScreenDestination {
    val route: String

    val arguments: List<NamedNavArgument>

    @Composable
    fun Content(navBackStackEntry: NavBackStackEntry)
}
