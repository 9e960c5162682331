// Obfuscated naming scheme: the UI toolkit's string resources and the runtime's applier
// check under their R8 names.
package Dc

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.composable
import lowered.Lowered

object F_2 {
    /** The runtime's invalidApplier: the node's applier is not the UI toolkit's. */
    @JvmStatic
    fun t(): Nothing = error("Invalid applier")

    /** stringResource(id). */
    @JvmStatic
    fun y(id: Int, composer: Composer): String = Lowered.value(composer) { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun z(id: Int, formatArgs: Array<Any?>, composer: Composer): String = Lowered.value(composer) {
        @Suppress("UNCHECKED_CAST")
        stringResource(id, *(formatArgs as Array<out Any>))
    }

    /** NavGraphBuilder.composable(route, arguments, deepLinks, content), the transitions left at their defaults. */
    @JvmStatic
    fun j(
        builder: androidx.navigation.NavGraphBuilder, route: String, arguments: List<androidx.navigation.NamedNavArgument>,
        deepLinks: List<androidx.navigation.NavDeepLink>, content: Any, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
val screen = content as androidx.compose.runtime.internal.ComposableLambda
        builder.composable(route, arguments, deepLinks) { entry -> screen.invoke(this, entry, androidx.compose.runtime.currentComposer, 0) }
    }
}
