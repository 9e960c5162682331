// The animation library's animateDpAsState, lowered, under the name the top bar uses.
package app.animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lowered.Lowered

object AnimateDp {
    /** The animated value of [target] dp; the spec stays at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateDpAsState(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        Lowered.value(composer) { animateDpAsState(target.dp, label = label) }
}
