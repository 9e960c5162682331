// Naming scheme `animation.*`: the animation library's specs, animations and the frame callbacks of its
// animate loop under the names the code uses.
package animation

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import app.selmenix.ChallengeUtils
import kotlin.jvm.internal.Ref

typealias DurationSpec = DurationBasedAnimationSpec<Any?>

typealias RepeatableSpecification = InfiniteRepeatableSpec<Any?>

/** infiniteRepeatable: [mode] is RepeatMode's ordinal + 1, [startOffset] the delay in milliseconds. */
fun RepeatableSpecification(animation: DurationSpec, mode: Int, startOffset: Long): RepeatableSpecification =
    InfiniteRepeatableSpec(animation, RepeatMode.entries[mode - 1], StartOffset(startOffset.toInt()))

typealias AnimationSpecification = androidx.compose.animation.core.AnimationSpec<Any?>

typealias VectorConverter = TwoWayConverter<Any?, AnimationVector>

/** Animation: values and velocities by play time. */
typealias TimedAnimation = Animation<Any?, AnimationVector>

typealias TargetAnimation = TargetBasedAnimation<Any?, AnimationVector>

/** AnimationScope: one run of an animation, frame by frame. */
typealias AnimationRun = AnimationScope<Any?, AnimationVector>

/** AnimationState: the value, velocity and times that runs write back. */
typealias AnimationStateHolder = AnimationState<Any?, AnimationVector>

object VectorConverters {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val floatConverter = Float.VectorConverter as VectorConverter
}

/** AnimationState with its frame times unset and not running ([defaults] masks those three). */
fun AnimationStateHolder(converter: VectorConverter, initialValue: Any?, velocity: AnimationVector, defaults: Int): AnimationStateHolder =
    AnimationState<Any?, AnimationVector>(typeConverter = converter, initialValue = initialValue, initialVelocityVector = velocity)

/** A running AnimationScope that [onCancel] stops. */
fun AnimationRun(
    initialValue: Any?, converter: VectorConverter, velocity: AnimationVector, lastFrameTime: Long, targetValue: Any?,
    startTime: Long, onCancel: () -> Unit,
): AnimationRun = AnimationScope(initialValue, converter, velocity, lastFrameTime, targetValue, startTime, true, onCancel)

/** The first frame of a run: makes the run at the frame's time and applies its first value. */
class StartFrameCallback(
    private val runRef: Ref.ObjectRef<Any?>, private val initialValue: Any?, private val animation: TimedAnimation,
    private val initialVelocity: AnimationVector, private val state: AnimationStateHolder, private val durationScale: Float,
    private val block: (Any?) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val run = AnimationRun(
            initialValue, animation.typeConverter, initialVelocity, frameTime, animation.targetValue, frameTime, StateUpdateLambda(1, state),
        )
        ChallengeUtils.updateAnimationValue(run, frameTime, durationScale, animation, state, block)
        runRef.element = run
    }
}

/** Each later frame of a run. */
class NextFrameCallback(
    private val runRef: Ref.ObjectRef<Any?>, private val durationScale: Float, private val animation: TimedAnimation,
    private val state: AnimationStateHolder, private val block: (Any?) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) =
        ChallengeUtils.updateAnimationValue(runRef.element as AnimationRun, frameTime, durationScale, animation, state, block)
}

/** A cancelled run: its state stops running ([kind] 1 is the only role used). */
class StateUpdateLambda(private val kind: Int, private val state: AnimationStateHolder) : () -> Unit {
    override fun invoke() {
        state.isRunning = false
    }
}

/** Hands each frame's value and velocity, converted back, to [block] ([kind] 0 is the only role used). */
class AnimationCallback(private val kind: Int, private val block: (Any?, Any?) -> Unit, private val converter: VectorConverter) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val run = scope as AnimationRun
        block(run.value, converter.convertFromVector(run.velocityVector))
    }
}

object MotionScaleChecks {
    /** Infinite animations run only where no test policy holds them back. */
    @JvmStatic
    fun verify(policy: Any?) = check(policy == null) { "infinite animations are held by $policy" }
}
