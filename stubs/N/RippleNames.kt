// Stand-in for the material ripple's internals (the library keeps them internal): the ripple of an
// indication and its state layer, with the members SuspendStepper 1 uses; the layer's alpha goes
// through the animation library's Animatable.
package N

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** RippleAlpha. */
typealias g_2 = RippleAlpha

/** The state layer drawn under the ripples: [b] the alphas, [d] the interactions shown, [e] the newest. */
class StateLayer(@JvmField val b: State<RippleAlpha>) {
    @JvmField
    val d: MutableList<Interaction> = ArrayList()

    @JvmField
    var e: Interaction? = null

    @JvmField
    val alpha = Animatable(0f)
}

/** A ripple indication: its [a] state layer; [e] adds a press's ripple, [g] removes it. */
abstract class t_2(@JvmField val a: StateLayer) {
    abstract fun e(press: PressInteraction.Press, scope: CoroutineScope)

    abstract fun g(press: PressInteraction.Press)
}

/** The state layer's default tween (15 ms, linear). */
object u_2 {
    @JvmField
    val a: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

/** Animates [layer]'s alpha to [target] with [spec]. */
class y_2(private val layer: StateLayer, private val target: Float, private val spec: AnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(target, spec)
    }
}

/** Animates [layer]'s alpha back to 0 with [spec]. */
class z_2(private val layer: StateLayer, private val spec: AnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(0f, spec)
    }
}
