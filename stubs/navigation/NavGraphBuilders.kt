// navigation-compose's NavGraphBuilder.composable under the name the lowered code calls.
package navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavGraphBuilders {
    /**
     * composable(route, arguments, deepLinks, content), lowered: [content] takes the destination's
     * content scope, its back-stack entry, the composer and the changed flags. A set bit of
     * [defaults] gives the library's default (2 arguments, 4 deep links: none).
     */
    @JvmStatic
    fun composable(
        graph: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        deepLinks: List<NavDeepLink>?,
        content: (Any?, Any?, Any?, Any?) -> Any?,
        defaults: Int,
    ) {
        graph.composable(
            route,
            if (defaults and 2 != 0) emptyList() else arguments!!,
            if (defaults and 4 != 0) emptyList() else deepLinks!!,
        ) { entry -> content(this, entry, currentComposer, 0) }
    }
}
