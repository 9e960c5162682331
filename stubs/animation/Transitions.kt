// Naming scheme `animation.*` of ChallengeUtils.8: the animation library's transitions, infinite
// transitions and their animation states under the names that lowered code uses; each hands on to
// androidx.compose.animation.core.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lowered.Lowered

typealias StateTransition = Transition<Any?>

typealias MutableTargetState = MutableTransitionState<Any?>

typealias LoopingTransition = InfiniteTransition

typealias LoopingAnimationState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

/** Transition.animateTo, lowered: moves the transition's target to [targetState]. */
fun StateTransition.animateTo(targetState: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    Lowered.compose(composer) { animateTo(targetState) }

/** An infinite transition's animation state, from [initialValue] to [targetValue]. */
@Suppress("UNCHECKED_CAST")
fun LoopingAnimationState(
    transition: LoopingTransition, initialValue: Any?, targetValue: Any?, converter: VectorConverter, spec: RepeatableSpecification, label: String?,
): LoopingAnimationState = transition.TransitionAnimationState(initialValue, targetValue, converter, spec as androidx.compose.animation.core.AnimationSpec<Any?>, label!!)

/** The side effect that hands new end values and spec to an infinite transition's animation state. */
class ValueUpdateEffect(
    private val initialValue: Any?, private val state: LoopingAnimationState, private val targetValue: Any?, private val spec: RepeatableSpecification,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (initialValue != state.initialValue || targetValue != state.targetValue) {
            state.updateValues(initialValue, targetValue, spec as androidx.compose.animation.core.AnimationSpec<Any?>)
        }
    }
}

/** Registers an animation state with its infinite transition while composed. */
class AnimationStateEffect(private val transition: LoopingTransition, private val state: LoopingAnimationState) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        transition.addAnimation(state)
        return scope.onDispose { transition.removeAnimation(state) }
    }
}

/** The effect that registers [state] with [transition] while composed ([kind] 1). */
fun AnimationCallback(@Suppress("UNUSED_PARAMETER") kind: Int, transition: LoopingTransition, state: LoopingAnimationState) =
    AnimationStateEffect(transition, state)
