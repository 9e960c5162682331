// Naming scheme `app.animation.*`: the animation library's tween spec and easing under the names
// the code uses.
package app.animation

import androidx.compose.animation.core.FastOutSlowInEasing

typealias Easing = androidx.compose.animation.core.Easing

typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Any?>

object EasingDefaults {
    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing
}
