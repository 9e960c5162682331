// Naming scheme `app.compose.*`: the runtime composer's calls under the names and
// shapes the lowered code uses (a reusable group keyed by its data, lowered content calls...).
package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** Opens the reusable group of a ReusableContentHost, keyed by [dataKey]. */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)

/** Calls a lowered composable of one parameter (a node's materializer...) with its composer and changed flags. */
fun <A> ((A, Composer, Int) -> Unit).invokeContent(a: A, composer: Composer, changed: Int) = invoke(a, composer, changed)

/** A dialog destination's content, lowered. */
@Suppress("UNCHECKED_CAST")
fun (@Composable (NavBackStackEntry) -> Unit).invokeContent(entry: NavBackStackEntry, composer: Composer, changed: Int) =
    (this as (NavBackStackEntry, Composer, Int) -> Unit).invoke(entry, composer, changed)

/** A composable destination's content, lowered. */
@Suppress("UNCHECKED_CAST")
operator fun (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit).invoke(
    scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int,
) = (this as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit).invoke(scope, entry, composer, changed)

/** The scroll scope that an animated scroll offers each step's delta to. */
typealias DeltaConsumer = androidx.compose.foundation.gestures.ScrollScope

/** Scrolls by [delta] pixels; the pixels consumed. */
fun DeltaConsumer.consume(delta: Float): Float = scrollBy(delta)
