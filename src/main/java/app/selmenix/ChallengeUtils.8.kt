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
