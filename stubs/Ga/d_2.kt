// Obfuscated naming scheme: the runtime's rememberSaveable, the SDK's resolvable string and Kotlin's
// parameter and equality checks (Intrinsics) under their R8 names; each hands on to the runtime, the
// project's text or ChallengeUtils' own checks.
package Ga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import app.selmenix.ChallengeUtils
import lowered.Lowered
import text.ResolvableString

object d_2 {
    /** rememberSaveable(*inputs) { init() } (the default saver and key). */
    @JvmStatic
    fun Z1(inputs: Array<Any>, @Suppress("UNUSED_PARAMETER") saver: Any?, init: () -> Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Any =
        Lowered.value(composer) { rememberSaveable(*inputs) { init() } }

    /** resolvableString(id, args, transformations). */
    @JvmStatic
    fun b2(id: Int, args: Array<Any?>, transformations: List<Any?>): ResolvableString = text.resolvableString(id, args, transformations)

    @JvmStatic
    fun N0(value: Any?, name: String) = ChallengeUtils.checkNotNullParameter(value, name)

    @JvmStatic
    fun D0(first: Any?, second: Any?): Boolean = ChallengeUtils.areEqual(first, second)

    /** Animatable(initial). */
    @JvmStatic
    fun W(initial: Float) = androidx.compose.animation.core.Animatable(initial)

    /** tween(duration, delay, easing). */
    @JvmStatic
    fun s2(duration: Int, delay: Int, easing: androidx.compose.animation.core.Easing) =
        androidx.compose.animation.core.TweenSpec<Float>(duration, delay, easing)

    /** tween(durationMillis, delayMillis, easing); bits 1, 2 and 4 of [defaults] take tween's own (300 ms, no delay, FastOutSlowIn). */
    @JvmStatic
    fun t2(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(
            if (defaults and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
        )
}
