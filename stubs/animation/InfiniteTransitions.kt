// The animation library's InfiniteTransition under the name the lowered code uses.
package animation

import androidx.compose.runtime.Composer
import lowered.Lowered

typealias InfiniteTransition = androidx.compose.animation.core.InfiniteTransition

/** Runs the transition's animations while it stays in the composition (the library's own run). */
fun InfiniteTransition.runAnimations(composer: Composer, changed: Int) = Lowered.compose(composer) { run() }
