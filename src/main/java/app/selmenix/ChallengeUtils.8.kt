package app.selmenix

import android.util.Log
import android.view.View
import animation.AnimateContinuation
import animation.AnimationCallback
import animation.AnimationRun
import animation.AnimationSpecification
import animation.AnimationStateHolder
import animation.AnimationVector
import animation.DurationSpec
import animation.LoopingAnimationState
import animation.LoopingTransition
import animation.MotionScaleChecks
import animation.MutableTargetState
import animation.NextFrameCallback
import animation.RepeatableSpecification
import animation.StartFrameCallback
import animation.StateTransition
import animation.StateUpdateLambda
import animation.TargetAnimation
import animation.TimedAnimation
import animation.ValueUpdateEffect
import animation.VectorConverter
import animation.VectorConverters
import base.Outcome
import base.UnitValue
import callbacks.Callback
import challenge.ChallengeAction
import challenge.ChallengeRequest
import challenge.Channel
import challenge.Version
import collections.NoItems
import coroutines.ExecutionContext
import coroutines.ResumeHandle
import decoding.StructureDecoder
import decoding.ValueDecoder
import descriptors.TypeDescriptor
import errors.ErrorFactory
import functions.BinaryFunction
import functions.UnaryFunction
import graphics.IconPainter
import handlers.ExceptionHandler
import handlers.ExceptionHandlerKey
import hooks.LifecycleHook
import icons.IconSpec
import intrinsics.SuspendMarker
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.CancellationException
import lambdas.RestartLambda
import material.IconComposables
import motion.MotionScaleKey
import nodes.NamedNode
import org.json.JSONObject
import plugin.IndexedDescriptor
import plugin.TaggedDescriptor
import protocol.ChallengeParseException
import protocol.ProtocolValues
import runtime.ComposerSentinels
import runtime.Effects
import runtime.UiComposer
import runtime.UiComposerImpl
import serialization.SerializationFailure
import serialization.ValueReader
import serialization.ValueSerializer
import text.Strings
import theme.ColorPalette
import theme.ThemeLocals
import throwables.Throwables
import ui.Modifiers
import validation.Checks
import wrappers.DisposableLambda
import wrappers.FrameLambda

// Animation helpers, the JSON and UUID readers, and the default decoder behaviour.
abstract class ChallengeUtils : ValueDecoder, StructureDecoder, LifecycleHook, Callback {

    companion object {
        @JvmStatic
        fun drawLabel(spec: IconSpec, painter: IconPainter, label: String?, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-202466975)

            composerImpl.startReplaceableGroup(-2124194779)
            val palette = composerImpl.consume(ThemeLocals.localPalette) as ColorPalette
            composerImpl.end(false)

            val tint = palette.tint

            IconComposables.icon(painter, label, androidx.compose.foundation.layout.d_2.l(Modifiers.empty, spec.size), tint, composerImpl, changed shr 3 and 112 or 8, 0)
            val scope = composerImpl.endRestartGroup()
            // A null scope means nothing read during this call can trigger a recomposition, so no
            // restart lambda is needed.
            if (scope != null) {
                // The restart lambda captures the same arguments so that recomposition can call
                // this function again.
                scope.block = RestartLambda(changed, 20, spec, painter, label)
            }
        }

        @JvmStatic
        fun unexpectedFloatMessage(number: Number, key: String, output: String): String {
            return "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsize(-1, output)
        }

        @JvmStatic
        fun animateFloatValue(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimationSpecification, block: BinaryFunction, continuation: ResumeHandle): Any {
            val converter = VectorConverters.floatConverter
            val boxedInitial: Any = initialValue
            val boxedTarget: Any = targetValue
            val boxedVelocity: Any = initialVelocity
            val velocity = converter.toVector.invoke(boxedVelocity) as AnimationVector?
            val velocityVector = velocity ?: resolveModifier(converter.toVector.invoke(boxedInitial) as AnimationVector)
            val animation = TargetAnimation(animationSpec, converter, boxedInitial, boxedTarget, velocityVector)
            val state = AnimationStateHolder(converter, boxedInitial, velocityVector, 56)
            var result: Any = runAnimationLoop(state, animation, Long.MIN_VALUE, AnimationCallback(0, block, converter), continuation)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val unit = UnitValue.instance
            // Any non-suspended result of the loop is replaced by UnitValue, so callers only ever
            // see the suspend marker or UnitValue.
            if (result !== suspended) {
                result = unit
            }
            return if (result === suspended) result else unit
        }

        @JvmStatic
        fun updateTransitionState(run: AnimationRun, state: AnimationStateHolder) {
            checkNotNullParameter(run, "<this>")
            checkNotNullParameter(state, "state")
            state.valueState.setValue(run.valueState.getValue())
            val target = state.velocityVector
            val source = run.velocityVector
            checkNotNullParameter(target, "<this>")
            checkNotNullParameter(source, "source")
            // Values are copied element by element into the state's existing vector, so the state
            // keeps its own vector instance. The target's dimension drives the loop, so the source
            // needs at least that many elements.
            val size = target.dimension()
            for (index in 0 until size) {
                target.setValueAt(source.valueAt(index), index)
            }
            state.finishedTime = run.finishedTime
            state.lastFrameTime = run.lastFrameTime
            // The running flag is copied last, after the value, velocity and times that it
            // describes.
            state.isRunning = run.runningState.getValue() as Boolean
        }

        /**
         * Drives an animation as a hand-written suspend state machine. Label 0 is the first entry,
         * label 1 resumes after the first frame and label 2 resumes after each later frame. The
         * method returns COROUTINE_SUSPENDED while waiting for a frame and UnitValue once the run
         * stops. Cancellation stops the run and is rethrown.
         */
        @JvmStatic
        fun runAnimationLoop(state: AnimationStateHolder, animation: TimedAnimation, startTime: Long, block: UnaryFunction, continuation: ResumeHandle): Any {
            var currentState = state
            var currentAnimation = animation
            val frames: AnimateContinuation
            // A set sign bit marks a resumption of an existing frame.
            if (continuation is AnimateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // Subtracting Int.MIN_VALUE clears only the sign bit, so a stored label such as
                // Int.MIN_VALUE + 1 becomes 1 and selects the resume branch.
                continuation.label -= Int.MIN_VALUE
                frames = continuation
            } else {
                frames = AnimateContinuation(continuation)
            }
            val result = frames.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val scaleKey = MotionScaleKey.key
            val runRef: kotlin.jvm.internal.x_2
            val currentBlock: UnaryFunction
            var cancellation: CancellationException? = null
            when (frames.label) {
                0 -> {
                    com.bumptech.glide.d_2.E0(result)
                    val initialValue = animation.valueAtTime(0L)
                    val initialVelocity = animation.velocityVectorAt(0L)
                    runRef = kotlin.jvm.internal.x_2()
                    currentBlock = block
                    // Long.MIN_VALUE means no start time was given, so the run is created by the
                    // first frame callback. Any other value builds the run at once at that time
                    // and applies its first value without waiting for a frame.
                    if (startTime == Long.MIN_VALUE) {
                        try {
                            val durationScale = getAlphaValue(frames.getContext())
                            val frameCallback = StartFrameCallback(runRef, initialValue, animation, initialVelocity, state, durationScale, block)
                            // These fields must be stored before the suspending call, because
                            // branches 1 and 2 read them back from the continuation instead of
                            // from the arguments.
                            frames.state = state
                            frames.animation = animation
                            frames.block = block
                            frames.runRef = runRef
                            // Label 1 sends the next resumption to the first-frame branch. The
                            // loop below switches it to 2.
                            frames.label = 1
                            val frameResult: Any?
                            if (animation.isInfinite()) {
                                MotionScaleChecks.verify(frames.getContext().get(scaleKey))
                                frameResult = com.bumptech.glide.f_2.E0(frames.getContext()).e(frameCallback, frames)
                            } else {
                                val wrapped = FrameLambda(4, frameCallback)
                                frameResult = com.bumptech.glide.f_2.E0(frames.getContext()).e(wrapped, frames)
                            }
                            // Suspension must be passed straight up. Running on would read a run
                            // that the frame callback has not yet produced.
                            if (frameResult === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    } else {
                        try {
                            val run = AnimationRun(initialValue, animation.typeConverter(), initialVelocity, startTime, animation.targetValue(), startTime, StateUpdateLambda(1, state))
                            updateAnimationValue(run, startTime, getAlphaValue(frames.getContext()), animation, state, block)
                            runRef.a = run
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    }
                }
                1 -> {
                    runRef = frames.runRef
                    currentBlock = frames.block
                    currentAnimation = frames.animation
                    currentState = frames.state
                    try {
                        com.bumptech.glide.d_2.E0(result)
                    } catch (e: CancellationException) {
                        cancellation = e
                    }
                }
                2 -> {
                    runRef = frames.runRef
                    currentBlock = frames.block
                    currentAnimation = frames.animation
                    currentState = frames.state
                    try {
                        com.bumptech.glide.d_2.E0(result)
                    } catch (e: CancellationException) {
                        cancellation = e
                    }
                }
                else -> {
                    // A label outside 0 to 2 means this continuation was resumed without ever
                    // being started.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The loop ends only by returning or by a break that records a cancellation. So every
            // path after it has a non-null cancellation, and the final throw cannot hit a null.
            if (cancellation == null) {
                while (true) {
                    try {
                        val current = runRef.a
                        checkNotNull(current)
                        // A run whose running state has gone false finishes the animation normally
                        // with UnitValue.
                        if (!((current as AnimationRun).runningState.getValue() as Boolean)) {
                            return UnitValue.instance
                        }
                        val durationScale = getAlphaValue(frames.getContext())
                        val frameCallback = NextFrameCallback(runRef, durationScale, currentAnimation, currentState, currentBlock)
                        frames.state = currentState
                        frames.animation = currentAnimation
                        frames.block = currentBlock
                        frames.runRef = runRef
                        frames.label = 2
                        val frameResult: Any?
                        if (currentAnimation.isInfinite()) {
                            MotionScaleChecks.verify(frames.getContext().get(scaleKey))
                            frameResult = com.bumptech.glide.f_2.E0(frames.getContext()).e(frameCallback, frames)
                        } else {
                            val wrapped = FrameLambda(4, frameCallback)
                            frameResult = com.bumptech.glide.f_2.E0(frames.getContext()).e(wrapped, frames)
                        }
                        if (frameResult === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancellation = e
                        break
                    }
                }
            }
            // On cancellation stop the run and clear the running flag if this run was the latest one.
            val lastRun = runRef.a as AnimationRun?
            if (lastRun != null) {
                lastRun.runningState.setValue(false)
            }
            val finishedRun = runRef.a as AnimationRun?
            if (finishedRun != null && finishedRun.lastFrameTime == currentState.lastFrameTime) {
                currentState.isRunning = false
            }
            throw cancellation!!
        }

        @JvmStatic
        fun rememberAnimatable(targetState: Any?, label: String?, composer: UiComposer, changed: Int, defaults: Int): StateTransition {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(2029166765)
            // Bit 2 of defaults means no label was passed, so the transition gets a null label.
            val transitionLabel = if ((defaults and 2) != 0) null else label
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            val empty = ComposerSentinels.empty
            // The transition is created once for this composition slot. Later compositions reuse
            // it and only call animateTo with the new target.
            if (remembered === empty) {
                remembered = StateTransition(MutableTargetState(targetState), transitionLabel)
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.end(false)
            val transition = remembered as StateTransition
            transition.animateTo(targetState, composerImpl, changed and 14 or (changed and 8 or 48))
            composerImpl.startReplaceableGroup(1157296644)
            val transitionChanged = composerImpl.changed(transition)
            var disposer = composerImpl.rememberedValue()
            // The disposer is rebuilt whenever the transition instance changes, so disposal always
            // refers to the current transition.
            if (transitionChanged || disposer === empty) {
                disposer = DisposableLambda(transition, 1)
                composerImpl.updateRememberedValue(disposer)
            }
            composerImpl.end(false)
            Effects.disposableEffect(transition, disposer as UnaryFunction, composerImpl)
            composerImpl.end(false)
            return transition
        }

        @JvmStatic
        fun rememberFloatAnimation(transition: LoopingTransition, targetValue: Float, animationSpec: RepeatableSpecification, label: String?, composer: UiComposer, changed: Int, defaults: Int): LoopingAnimationState {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(-644770905)
            // Bit 8 of defaults means no label was passed. The float animation always starts from
            // 0.0f.
            val animationLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            // A defaults value of 0 makes the callee use the label chosen here unchanged.
            val animationState = rememberValueAnimation(transition, 0.0f, targetValue, VectorConverters.floatConverter, animationSpec, animationLabel, composerImpl, 0)
            composerImpl.end(false)
            return animationState
        }

        @JvmStatic
        fun resumeAnimation(state: AnimationStateHolder, targetValue: Float?, continueFromLastFrame: Boolean, block: UnaryFunction, continuation: ResumeHandle): Any {
            val spring = createSpring(0.0f, 0.0f, null, 7)
            val value = state.valueState.getValue()
            val velocity = state.velocityVector
            // With continueFromLastFrame the new target animation starts at the state's last frame
            // time, so its timing continues from the previous run. Otherwise it waits for the next
            // frame.
            val result = runAnimationLoop(state, TargetAnimation(spring, state.typeConverter, value, targetValue, velocity), if (continueFromLastFrame) state.lastFrameTime else Long.MIN_VALUE, block, continuation)
            return if (result === SuspendMarker.COROUTINE_SUSPENDED) result else UnitValue.instance
        }

        @JvmStatic
        fun rememberValueAnimation(transition: LoopingTransition, initialValue: Number, targetValue: Number, typeConverter: VectorConverter, animationSpec: RepeatableSpecification, label: String?, composer: UiComposer, defaults: Int): LoopingAnimationState {
            val startNumber: Number = initialValue
            val converter: VectorConverter = typeConverter
            checkNotNullParameter(converter, "typeConverter")
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(-1062847727)
            // Bit 16 of defaults means no label was passed, so "ValueAnimation" is used.
            val animationLabel = if ((defaults and 16) != 0) "ValueAnimation" else label
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            val empty = ComposerSentinels.empty
            // The state keeps the transition and converter it was created with. Later calls
            // deliver only new values and specs through the side effect below.
            if (remembered === empty) {
                val created = LoopingAnimationState(transition, initialValue, targetValue, converter, animationSpec, animationLabel)
                composerImpl.updateRememberedValue(created)
                remembered = created
            }
            composerImpl.end(false)
            val animationState = remembered as LoopingAnimationState
            Effects.sideEffect(ValueUpdateEffect(startNumber, animationState, targetValue, animationSpec), composerImpl)
            Effects.disposableEffect(animationState, AnimationCallback(1, transition, animationState), composerImpl)
            composerImpl.end(false)
            return animationState
        }

    }

}
