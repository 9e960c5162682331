// Obfuscated naming scheme: the animation library's Animatable, TweenSpec and easings under
// their R8 names; each hands on to androidx.compose.animation.core.
package x

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** Animatable. */
typealias d_2 = Animatable<*, *>

/** TweenSpec of a Float. */
typealias s0_2 = TweenSpec<Float>

/** tween(durationMillis, easing); bit 2 of [mask] takes the default delay (0). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun s0_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)

/** The easings: [a] FastOutSlowIn, [c] Linear. */
object A_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val c: Easing = LinearEasing
}
