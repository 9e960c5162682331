// Obfuscated naming scheme: a navigation screen (destinations.ScreenDestination) under its R8 name,
// [b] its route and [e] its arguments; B_2 the lambda that shows it for a back-stack entry.
package Q8

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import destinations.ScreenDestination
import lowered.Lowered

typealias A_2 = ScreenDestination

fun A_2.b(): String = route

val A_2.e get() = arguments

/** The route's content (scope, entry, composer, changed): the screen for the entry. */
class B_2(private val destination: ScreenDestination, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        Lowered.compose(composer as Composer) { destination.Content(entry as NavBackStackEntry) }
        return Unit
    }
}
