/*
 * Collects unrelated static helpers in the companion of an abstract decoder. They cover Compose
 * screens and widgets written against the raw composer API (restart groups, changed bitmasks,
 * default bitmasks), query-filter rewriting towards disjunctive normal form, byte-order packing,
 * null-check and stack-trace helpers, JSON error messages, post-quantum private-key encoding,
 * AES-GCM cipher setup, 3-D Secure CRes parsing and a frame-driven float animation loop. Most
 * helpers stand alone; the shared state is the companion's mutable fields, which cache reflection
 * lookups and the instant-app probe and are written without locking, except enabled, which is
 * volatile. Every composable here must run inside an active composition and closes each group it
 * opens before returning; those that open a restart group register themselves for restart with
 * their resolved arguments. The class itself forwards element reads to single-value reads, and
 * every untyped read it does not leave to subclasses throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.selmenix

import app.crypto.asn1.Asn1Set
import app.crypto.asn1.ByteComposer
import app.crypto.asn1.DerOctetString
import app.crypto.lms.HssPrivateKeyParameters
import app.crypto.lms.LmsPrivateKeyParameters
import app.crypto.lms.levels
import app.crypto.mceliece.McElieceCca2PrivateKeyParameters
import app.crypto.newhope.NewHopePrivateKeyParameters
import app.crypto.pkcs.PkcsObjectIdentifiers
import app.crypto.pkcs.PrivateKeyInfo
import app.crypto.pqc.McElieceCca2PrivateKey
import app.crypto.pqc.PqcObjectIdentifiers
import app.crypto.pqc.PqcUtils
import app.crypto.pqc.Sphincs256KeyParams
import app.crypto.pqc.XmssKeyParams
import app.crypto.pqc.XmssMtKeyParams
import app.crypto.pqc.XmssMtPrivateKey
import app.crypto.pqc.XmssPrivateKey
import app.crypto.qtesla.QTeslaPrivateKeyParameters
import app.crypto.sphincs.SphincsPrivateKeyParameters
import app.crypto.util.ArrayUtils
import app.crypto.x509.AlgorithmIdentifier
import app.crypto.xmss.Bds
import app.crypto.xmss.BdsStateMap
import app.crypto.xmss.XmssMtPrivateKeyParameters
import app.crypto.xmss.XmssPrivateKeyParameters
import app.crypto.xmss.xmssParameters
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import animation.InfiniteTransition
import animation.runAnimations
import banner.BannerStyle
import boxscope.ContentCalls
import colors.ColorProvider
import components.Widgets
import paymentsheet.NoOpCallback
import paymentsheet.PaymentSheetBody
import shared.ComposableBlock
import sheetstate.PaymentSheetViewState
import dimens.IconSize
import errors.ComposeErrors
import geometry.Shape
import layout.BoxPolicies
import layout.RowPolicies
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconWidget
import material.TextWidget
import material.Typography
import material.TypographyLocals
import material.body
import material.secondaryText
import nodehelpers.LayoutNodes
import resources.Painters
import textalign.TextAlignment
import textinput.TextValue
import textstyle.TextStyle
import textutil.TextUtils
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import updater.Updaters
import widgets.LabelText
import actions.HandlerAction
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import graphics.ColumnEnd
import groups.GroupHelpers
import helpers.ComposeHelpers
import layout.ColumnPolicies
import lowered.Lowered
import node.HandlerCallback
import options.PaymentOptionBuilder
import resolving.StringResolver
import restart.CustomerSheetRestart
import tags.TestTags
import texts.MandateText
import uicore.Dimensions
import updates.NodeUpdates
import viewstate.CustomerSheetViewState
import animation.LoopingAnimationState
import animation.LoopingTransition
import animation.MutableTargetState
import animation.StateTransition
import animation.ValueUpdateEffect
import animation.VectorConverter
import animation.animateTo
import functions.UnaryFunction
import wrappers.DisposableLambda
import graphics.IconPainter
import icons.IconSpec
import lambdas.RestartLambda
import material.IconComposables
import theme.ColorPalette
import actions.PainterBoxRestart
import graphics.OutlineShape
import painting.ImagePainter
import shapes.DefaultShapes
import uicore.PainterContent
import app.buttons.IndexedRestart
import app.cards.InfoCard
import app.lambdas.IndexedContent
import app.compose.dimens.DimensionResources
import app.sections.SectionList
import app.sheet.SheetModel
import K.w2_2
import app.payment.ui.ComposeUtils
import compose.ComposeSupport
import components.ScreenComponents
import owner.LocalStoreOwner
import sheet.CustomerSheetState
import sheet.CustomerSheetViewModel
import sheet.ScreenRestart
import sheet.SheetAction
import sheet.SheetCallback
import sheet.SheetSelection
import sheet.StaticContent
import viewmodel.EmptyExtras
import actions.UrlBoxRestart
import uicore.UrlContent
import O.a
import M0.a
import app.flow.Icon
import app.flow.LocalPalette
import app.flow.LocalTypography
import app.flow.TextComponent
import app.flow.labelStyle
import app.interactor.DefaultInteractorHolder
import app.interactor.InteractorContent
import app.interactor.InteractorHolder
import app.payments.SavedPaymentMethodRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import analytics.AnalyticsEvent
import analytics.DefaultEventReporter
import analytics.EventReporter
import android.content.Context
import androidx.compose.animation.core.copy
import animation.RegistryEntryEffect
import runtime.Effects
import saveable.SaveableLocals
import saveable.SaveableStateRegistry
import saveable.Saver
import saveable.Savers
import android.animation.TimeInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import android.util.TypedValue
import androidx.compose.foundation.layout.LayoutWeightElement
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import model.EventExtras
import okio.SegmentedByteString
import util.MiscUtils
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.newInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import animation.AnimateContinuation
import animation.AnimationCallback
import animation.AnimationRun
import animation.AnimationSpecification
import animation.AnimationStateHolder
import animation.DurationSpec
import animation.MotionScaleChecks
import animation.NextFrameCallback
import animation.RepeatableSpecification
import animation.StartFrameCallback
import animation.StateUpdateLambda
import animation.TargetAnimation
import animation.TimedAnimation
import animation.VectorConverters
import app.animation.Easing
import app.animation.EasingDefaults
import app.animation.TweenSpec
import app.challenge.ChallengeResponse
import app.challenge.ChallengeSelectOption
import app.challenge.ImageSet
import app.challenge.MessageExtension
import app.challenge.ProtocolException
import app.challenge.UiType
import app.compose.ui.MotionDurationScale
import app.compose.ui.UiDefaults
import app.compose.ui.scaleFactor
import app.lists.ListSnapshot
import app.payments.util.SwitchMaps
import app.protocol.ProtocolErrors
import app.transaction.Attachment
import app.transaction.TransStatusEntry
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import common.ValueItem
import filters.EqualityFilter
import filters.FilterOp
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import model.AddressDetails
import model.ShippingDetails
import selection.BankMethod
import selection.CardMethod
import selection.GooglePayMethod
import selection.LinkMethod
import selection.PaymentMethodRoute
import selection.SavedMethod
import arrays.ByteArrays
import asserts.Preconditions
import callbacks.Action
import callbacks.ActionHandler
import callbacks.Callback
import app.buttons.ActionButton
import app.compose.scopes.ScopeHelpers
import app.compose.wrappers.ContentLambda
import app.selection.SelectionItems
import app.selection.SelectionSectionRestart
import challenge.ChallengeAction
import challenge.ChallengeRequest
import challenge.Channel
import challenge.Version
import collections.EmptyListValue
import com.bumptech.glide.e
import com.stripe.android.model.StripeIntent
import crypto.TableMultiplier
import engines.AesEngine
import errors.ApiException
import errors.FixedMessageException
import errors.MessageException
import filters.CompositeFilter
import filters.Filter
import filters.SingleFilter
import hc.UnitValue
import hooks.LifecycleHook
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.internal.AbstractJsonLexer
import modes.GcmBlockCipher
import motion.MotionScaleKey
import nodes.NamedNode
import nodes.ResourceNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import outcome.Outcome
import params.KeyParam
import protocol.ErrorCode
import protocol.ProtocolValues
import resolvable.ResultCodec
import textutil.StringUtils
import v9.h2_2
import v9.i3_2
import validation.Checks
import wrappers.FrameLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.Arrangement
import d7.CollectionsUtils

/**
 * Base decoder: each decodeXxxElement ignores its index and delegates to the matching single-value
 * read. Integer, byte, short and long reads are left to subclasses. String, float, double,
 * boolean, char and enum reads end in throwUntypedError. beginStructure and decodeInline return
 * this, so nested structures and inline values are read from the same decoder state. Subclasses
 * also supply view lookup and the two challenge-action factories at the end.
 */
abstract class ChallengeUtils : Decoder, CompositeDecoder, LifecycleHook, Callback {

    /**
     * Static helpers and process-wide fields; a field set by one caller is seen by every later
     * caller in the process.
     */
    companion object {

        /**
         * Header and body of the payment sheet. Bits of [defaults] mark parameters whose default
         * value is used: [enabled] defaults to true, [modifier] to the empty modifier and [onEvent]
         * to a no-op callback.
         */
        @JvmStatic
        fun PaymentSheetScreen(
            viewState: PaymentSheetViewState,
            enabled: Boolean,
            modifier: Modifier,
            onEvent: (Any?) -> Any?,
            paymentMethodNameProvider: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            // Opens the restart group that endRestartGroup closes near the end; the key identifies
            // this group in the composition, so state remembered inside the two slot lambdas stays
            // attached to this call.
            composerImpl.startRestartGroup(-19930224)
            var dirty: Int
            // dirty gathers one 3-bit state per parameter: viewState in bits 1-3, enabled in bits
            // 4-6, modifier in bits 7-9, onEvent in bits 10-12 and the name provider in bits
            // 13-15. A slot already filled in changed is trusted. An empty slot is filled from
            // composer.changed: 4 when the value differs from the last composition, 2 when it is
            // the same. A defaulted parameter gets 6 without asking the composer.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(viewState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Held in a var so the default true replaces it only on the path that runs the body,
            // and so the restart lambda passes the resolved value back in.
            var enabledValue = enabled
            val enabledDefault = defaults and 2
            if (enabledDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                currentModifier = modifier
            } else if ((changed and 0x380) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            } else {
                currentModifier = modifier
            }
            val onEventDefault = defaults and 8
            var currentOnEvent: (Any?) -> Any?
            if (onEventDefault != 0) {
                dirty = dirty or 0xc00
                currentOnEvent = onEvent
            } else if ((changed and 0x1c00) == 0) {
                currentOnEvent = onEvent
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
            } else {
                currentOnEvent = onEvent
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(paymentMethodNameProvider)) 16384 else 8192)
            }
            // 0xb6db keeps bit 0 and the low and high bits of each slot; 9362 is 2 + 16 + 128 +
            // 1024 + 8192, so every slot must read 2 (same) or 6 (defaulted), and bit 0 must be
            // clear. A single argument reported as 4 fails the test and the body runs.
            if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved only here, on the path that runs the body; on the skip
                // path the passed values are left untouched.
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (onEventDefault != 0) {
                    currentOnEvent = NoOpCallback.INSTANCE
                }
                // The header slot is built from viewState and the event callback, the body slot
                // from those plus the name provider and the enabled flag. Only the modifier's slot
                // (0x380) of dirty is forwarded, and 0x36 puts 6 in the first two slots, the same
                // pattern used above for defaulted arguments.
                Widgets.headerLayout(
                    com.bumptech.glide.d_2.J(composerImpl, -751227532, ComposableBlock(12, viewState, currentOnEvent)),
                    com.bumptech.glide.d_2.J(
                        composerImpl,
                        10653779,
                        PaymentSheetBody(viewState, currentOnEvent, paymentMethodNameProvider, enabledValue),
                    ),
                    currentModifier,
                    null,
                    composerImpl,
                    dirty and 0x380 or 0x36,
                    8,
                )
            }
            // Only a non-null scope receives the restart lambda. It calls this function again with
            // the resolved arguments and the same defaults, and with bit 0 of changed set, so the
            // skip test above fails and the body runs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer, _ ->
                    PaymentSheetScreen(
                        viewState,
                        enabledValue,
                        currentModifier,
                        currentOnEvent,
                        paymentMethodNameProvider,
                        nextComposer,
                        changed or 1,
                        defaults,
                    )
                })
            }
        }

        @JvmField
        var appContext: Context? = null

        /**
         * Cleared for good by getThemedDrawable once a NoClassDefFoundError shows the themed
         * lookup cannot run; volatile, so a clear made on one thread is seen by later callers on
         * any thread.
         */
        @Volatile
        @JvmField
        var enabled = true

        @JvmField
        var delegate: nd.b_2? = null

        /**
         * Value of Trace.TRACE_TAG_APP, read by reflection in isTracingEnabled on first use below
         * API 29; 0 until then.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached Trace.isTagEnabled(long). Its null state also tells isTracingEnabled that
         * traceTagApp has not been read yet.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var traceBeginMethod: Method? = null

        @JvmField
        var traceEndMethod: Method? = null

        /**
         * Answer of the last completed isInstantApp probe; null before the first probe and while a
         * new probe runs.
         */
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        /**
         * Application context that cachedIsInstantApp and packageManagerWrapper belong to; a call
         * with another application context probes again.
         */
        @JvmField
        var instantAppContext: Context? = null

        /**
         * Wrapper around instantAppContext's package manager, rebuilt by isInstantApp when the
         * context changes.
         */
        @JvmField
        var packageManagerWrapper: com.bumptech.glide.c_2? = null

        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var otherReflectedMethod: Method? = null

        @JvmField var lastRemoteDataFetch: Long = 0L
        @JvmField var methodCache: Method? = null

        /**
         * Simplifies [filter]: a composite filter with a single element becomes that element, and
         * nested composite filters with the same operator are flattened into their parent.
         * For example: `(A==1)` is simplified to `A==1`,
         * `(A==1 && (B>1 || C<=2))` remains the same.
         */
        @JvmStatic
        fun simplifyFilter(filter: Filter): Filter {
            // Rejects anything that is neither a field nor a composite filter before the casts
            // below.
            validateFilter(filter)
            if (filter is SingleFilter) {
                return filter
            }
            val compositeFilter = filter as CompositeFilter
            val filters = Collections.unmodifiableList(compositeFilter.filterList)
            // A one-element composite is replaced by its simplified child, so several nested
            // one-element wrappers unwrap all the way down to the filter inside.
            if (filters.size == 1) {
                return simplifyFilter(filters[0] as Filter)
            }
            // Work is done only when some child is itself composite; a composite of field filters
            // only is returned unchanged at the end.
            for (subfilter in compositeFilter.filterList) {
                if (subfilter is CompositeFilter) {
                    // Every child is simplified first, so a one-element wrapper child is already
                    // unwrapped before its operator is compared below.
                    val simpleFilters = ArrayList<Filter>()
                    for (f in filters) {
                        simpleFilters.add(simplifyFilter(f as Filter))
                    }
                    val flattened = ArrayList<Filter>()
                    val operator = compositeFilter.operator
                    for (f in simpleFilters) {
                        if (f is SingleFilter) {
                            flattened.add(f)
                        } else if (f is CompositeFilter) {
                            // A composite child is spliced into this list when its operator
                            // equals operator, and kept as a single element otherwise.
                            if (f.operator == operator) {
                                flattened.addAll(Collections.unmodifiableList(f.filterList) as List<Filter>)
                            } else {
                                flattened.add(f)
                            }
                        }
                    }
                    // Splicing can leave a single filter in the list; it is returned on its own
                    // rather than wrapped.
                    if (flattened.size == 1) {
                        return flattened[0]
                    }
                    // Example: (A==1 && (B==2 && C==3)) with the same operator becomes (A==1 &&
                    // B==2 && C==3). One splice per level is enough, because each spliced child
                    // was simplified above and so has no same-operator composite left inside it.
                    return CompositeFilter(flattened, operator)
                }
            }
            // Reached only when no child is composite.
            return compositeFilter
        }

        /**
         * Writes value into bytes[offset..offset+3], most significant byte first: 0x01020304
         * becomes 01 02 03 04. Fewer than four bytes left after offset makes the last writes throw
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun putIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        /**
         * Combines a field filter with a composite filter. When the composite filter passes its
         * isConjunction() check the field filter is added to its filters; otherwise the field
         * filter is combined with each of its filters, e.g. (a=1 || b=2) with c=3 gives
         * (a=1, c=3) || (b=2, c=3).
         */
        @JvmStatic
        fun distributeFilter(
            filter1: SingleFilter,
            filter2: CompositeFilter
        ): CompositeFilter {
            val subFilters = filter2.filterList
            // Example for the conjunction case: (a=1 && b=2) with c=3 gives (a=1 && b=2 && c=3)
            // under the composite's own operator, with the field filter placed last.
            if (filter2.isConjunction()) {
                val added = Collections.singletonList(filter1)
                val filters = ArrayList<Filter>(subFilters as Collection<Filter>)
                filters.addAll(added)
                return CompositeFilter(filters, filter2.operator)
            }
            // Each child is combined through combineFilters, which calls back here when the child
            // is itself composite; the results are joined under operator 2, the operator
            // isFlatDisjunction treats as a disjunction.
            val filters = ArrayList<Filter>()
            for (f in Collections.unmodifiableList(subFilters)) {
                filters.add(combineFilters(filter1, f as Filter))
            }
            return CompositeFilter(filters, 2)
        }

        /**
         * Mirror of putIntBigEndian with the least significant byte first: 0x01020304 becomes 04
         * 03 02 01.
         */
        @JvmStatic
        fun putIntLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        /**
         * Combines two filters into a single filter, creating a composite filter if
         * necessary.
         */
        @JvmStatic
        fun combineFilters(filter1: Filter, filter2: Filter): Filter {
            // Both sides are validated so the four type combinations below cover every case.
            validateFilter(filter1)
            validateFilter(filter2)
            val isFieldFilter1 = filter1 is SingleFilter
            val combined: CompositeFilter
            // Two field filters are joined under operator 1: a=1 with b=2 gives (a=1, b=2).
            if (isFieldFilter1 && filter2 is SingleFilter) {
                combined = CompositeFilter(Arrays.asList<Filter>(filter1 as SingleFilter, filter2), 1)
            } else if (isFieldFilter1 && filter2 is CompositeFilter) {
                combined = distributeFilter(filter1 as SingleFilter, filter2)
            } else if (filter1 is CompositeFilter && filter2 is SingleFilter) {
                combined = distributeFilter(filter2, filter1)
            } else {
                val first = filter1 as CompositeFilter
                val second = filter2 as CompositeFilter
                // The Preconditions.hardAssert check receives false if either side has no filters, before any
                // merging.
                Preconditions.hardAssert(
                    "Found an empty composite filter",
                    !(Collections.unmodifiableList(first.filterList).isEmpty() ||
                        Collections.unmodifiableList(second.filterList).isEmpty())
                )
                // The first filter's operator decides which side is distributed over the other.
                val op = first.operator
                // When both pass isConjunction(), their children are concatenated under the first filter's
                // operator; the second's operator is not consulted.
                if (first.isConjunction() && second.isConjunction()) {
                    val subFilters = Collections.unmodifiableList(second.filterList)
                    val filters = ArrayList<Filter>(first.filterList as Collection<Filter>)
                    filters.addAll(subFilters as List<Filter>)
                    combined = CompositeFilter(filters, op)
                } else {
                    // When the first filter has operator 2, each of its children is combined with
                    // the whole second filter; otherwise each child of the second is combined with
                    // the whole first. Example: (a || b) with (c && d) gives ((c && d && a) || (c
                    // && d && b)), since each field filter joins the conjunction through
                    // distributeFilter.
                    val foldWith = if (op == 2) first else second
                    val other = if (op == 2) second else first
                    val filters = ArrayList<Filter>()
                    for (f in Collections.unmodifiableList(foldWith.filterList)) {
                        filters.add(combineFilters(f as Filter, other))
                    }
                    combined = CompositeFilter(filters, 2)
                }
            }
            // The result is simplified so that one-element wrappers and same-operator nesting
            // created by distribution are removed.
            return simplifyFilter(combined)
        }

        /**
         * entity is inserted into the message; failOnTrailingCommaInObject passes "object", giving
         * "Trailing comma before the end of JSON object".
         */
        @JvmStatic
        fun failOnTrailingComma(lexer: AbstractJsonLexer, entity: String): Nothing {
            val message = "Trailing comma before the end of JSON $entity"
            // The error is reported one position before lexer.currentPosition. The Nothing return
            // type means lexer.fail never returns normally.
            lexer.fail(
                message, lexer.currentPosition - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
            )
        }

        /**
         * Null-safe equality: two nulls are equal, null and non-null are not, and otherwise the
         * first argument's equals decides.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            return if (first == null) second == null else first.equals(second)
        }

        @JvmStatic
        fun failOnTrailingCommaInObject(lexer: AbstractJsonLexer): Nothing {
            failOnTrailingComma(lexer, "object")
        }

        /** Joins the characters of [s] with single spaces. */
        @JvmStatic
        fun spaceOutChars(s: String): String {
            val chars = s.toCharArray()
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (c in chars) {
                // count is 1 for the first character, so a space goes only between characters:
                // "abc" gives "a b c", and a one-character string is returned as it is.
                if (++count > 1) {
                    builder.append(" ")
                }
                builder.append(c)
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Returns true for a field filter, for a filter accepted by [containsCompositeFilter], and
         * for a composite filter with operator 2 whose filters are each one of those.
         */
        @JvmStatic
        fun isFlatDisjunction(filter: Filter): Boolean {
            // A field filter or a composite accepted by containsCompositeFilter returns true at
            // once.
            if (filter !is SingleFilter && !containsCompositeFilter(filter)) {
                // Otherwise only an operator-2 composite can qualify, and only when each child is
                // a field filter or such a composite: (a || (b && c)) passes, (a || (b || c))
                // fails because the inner operator-2 composite is neither.
                if (filter is CompositeFilter && filter.operator == 2) {
                    for (subfilter in Collections.unmodifiableList(filter.filterList)) {
                        val sub = subfilter as Filter
                        if (sub !is SingleFilter && !containsCompositeFilter(sub)) {
                            return false
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        /** Verifies that `filter` is either a field filter or a composite filter. */
        @JvmStatic
        fun validateFilter(filter: Filter) {
            Preconditions.hardAssert(
                "Only field filters and composite filters are accepted.",
                filter is SingleFilter || filter is CompositeFilter
            )
        }

        /**
         * Reports whether tracing is on: the public Trace.isEnabled from API 29, and below that
         * the Trace.isTagEnabled(TRACE_TAG_APP) call made through reflection, with the field and
         * method cached in the companion fields after the first lookup.
         */
        @JvmStatic
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            var isEnabled = false
            try {
                // Both lookups run only while the method is uncached; if either throws,
                // isTagEnabledMethod stays null and the lookup is tried again on the next call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isEnabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                logReflectionError(e, "isTagEnabled")
            }
            return isEnabled
        }

        /**
         * Adds autofill to modifier: an AutofillNode for autofillTypes is remembered, registered
         * in the ambient autofill tree on every composition, and the returned modifier attaches
         * callbacks built from the node to global positioning and to focus changes.
         */
        @OptIn(ExperimentalComposeUiApi::class, InternalComposeApi::class)
        @JvmStatic
        fun autofill(
            modifier: Modifier,
            autofillTypes: List<AutofillType>,
            onFill: (String) -> Unit,
            composer: Composer,
            changed: Int
        ): Modifier {
            val composerImpl = composer
            composerImpl.startReplaceableGroup(-322372817)
            val onFillState = com.bumptech.glide.d_2.x0(onFill, composerImpl)
            composerImpl.startReplaceableGroup(-1148860887)
            val typesChanged = composerImpl.changed(autofillTypes)
            var node = composerImpl.rememberedValue()
            // The node is rebuilt only on the first composition or when the list of types changes;
            // a new onFill alone keeps the existing node.
            if (typesChanged || node === Composer.Empty) {
                node = AutofillNode(autofillTypes, onFill = onFillState.value as (String) -> Unit)
                composerImpl.updateRememberedValue(node)
            }
            val autofillNode = node as AutofillNode
            composerImpl.endReplaceableGroup()
            val autofill = composerImpl.consume(LocalAutofill)
            val autofillTree = composerImpl.consume(LocalAutofillTree)
            // Registration repeats on every composition under the same id, so it overwrites the
            // earlier entry rather than adding another.
            autofillTree.children.put(autofillNode.id, autofillNode)
            val result = modifier.onGloballyPositioned(M9.f_2(autofillNode, 25))
                .onFocusChanged(H9.m_2(15, autofillNode, autofill))
            // Closes the outer group opened at the start, after the inner group around the
            // remembered node was closed.
            composerImpl.endReplaceableGroup()
            return result
        }

        /**
         * Returns true only for a composite filter that holds no nested composite filters and
         * passes its isConjunction() check.
         */
        @JvmStatic
        fun containsCompositeFilter(filter: Filter): Boolean {
            if (filter is CompositeFilter) {
                for (subfilter in filter.filterList) {
                    if (subfilter is CompositeFilter) {
                        return false
                    }
                }
                // An empty composite has no nested composites, so its answer is its
                // isConjunction() result alone.
                return filter.isConjunction()
            }
            return false
        }

        /**
         * Inverse of putIntBigEndian. The top byte needs no mask because shifting it by 24
         * discards its sign bits, while the lower bytes are masked with 0xff so negative bytes do
         * not spread ones: FF 00 00 01 gives -16777215.
         */
        @JvmStatic
        fun getIntBigEndian(bytes: ByteArray, offset: Int): Int {
            val high = (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        /**
         * Checks index < 2^height, so height 10 admits 0..1023; a negative index throws
         * IllegalStateException instead of returning false.
         */
        @JvmStatic
        fun isValidIndex(height: Int, index: Long): Boolean {
            if (index < 0L) {
                throw IllegalStateException("index must not be negative")
            }
            return index < (1L shl height)
        }

        /** Reads the first [length] bytes as a big-endian number. */
        @JvmStatic
        fun bytesToLong(bytes: ByteArray?, length: Int): Long {
            if (bytes == null) {
                throw NullPointerException("in == null")
            }
            // Each step shifts in the next byte as unsigned: 00 01 02 with length 3 gives 258. A
            // length above 8 pushes the leading bytes out of the long, and a length beyond the
            // array throws.
            var result = 0L
            for (i in 0 until length) {
                result = (result shl 8) or (bytes[i].toInt() and 0xff).toLong()
            }
            return result
        }

        /**
         * Reports whether the app runs as an instant app, caching the answer per application
         * context. From API 26 the PackageManager isInstantApp method is called reflectively; when
         * that gives no answer (older API, missing method or a failed call), the presence of the
         * instant-apps runtime class in the app's class loader decides.
         */
        @JvmStatic
        fun isInstantApp(context: Context?): Boolean {
            if (context == null) {
                throw IllegalArgumentException("Context must be non-null")
            }
            val applicationContext = context.applicationContext
                ?: throw IllegalStateException("Application context is null!")
            val cached = cachedIsInstantApp
            // A cached answer is used only when the same application context asked last.
            if (cached != null && applicationContext == instantAppContext) {
                return cached
            }
            var result: Boolean? = null
            // Cleared before probing, so a probe that throws does not leave the old answer in
            // place.
            cachedIsInstantApp = null
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                if (packageManagerWrapper == null || applicationContext != instantAppContext) {
                    packageManagerWrapper = com.bumptech.glide.c_2(applicationContext.packageManager, 16)
                }
                val wrapper = packageManagerWrapper!!
                if (sdkInt >= 26) {
                    var lookupFailed = false
                    // The reflected method is stored in a static of the wrapper class and looked
                    // up once per process; a NoSuchMethodException skips the call and leaves the
                    // decision to the class-loader check.
                    if (com.bumptech.glide.c_2.c == null) {
                        try {
                            com.bumptech.glide.c_2.c = PackageManager::class.java.getDeclaredMethod("isInstantApp")
                        } catch (e: NoSuchMethodException) {
                            lookupFailed = true
                        }
                    }
                    if (!lookupFailed) {
                        // On failure the class loader check below decides.
                        try {
                            // A null result or an invocation that throws falls through to the
                            // class-loader check below.
                            result = com.bumptech.glide.c_2.c.invoke(wrapper.b as PackageManager) as Boolean?
                        } catch (e: InvocationTargetException) {
                        } catch (e: IllegalAccessException) {
                        }
                    }
                }
            }
            // Recorded before the answer is stored, so the next call with this context hits the
            // cache.
            instantAppContext = applicationContext
            if (result != null) {
                cachedIsInstantApp = result
            } else {
                try {
                    applicationContext.classLoader
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedIsInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedIsInstantApp = false
                }
            }
            // Set by one of the two branches above by this point.
            return cachedIsInstantApp!!
        }

        /**
         * Throws for a null Uri, with this class's frames cut from the trace so it starts at the
         * caller.
         */
        @JvmStatic
        fun checkParsedUriNotNull(uri: Uri?) {
            if (uri == null) {
                val e = IllegalStateException("Uri.parse(this) must not be null")
                sanitizeStackTrace(ChallengeUtils::class.java.name, e)
                throw e
            }
        }

        /** Returns true if [text] has the form `name(...)`. */
        @JvmStatic
        fun isFunctionCallOf(text: String, name: String): Boolean {
            // Example: "cubic-bezier(0.4,0,0.2,1)" matches name "cubic-bezier"; nothing between
            // the parentheses is checked.
            return text.startsWith("$name(") && text.endsWith(")")
        }

        /**
         * Throws a NullPointerException without a message for null, with this class's frames
         * removed from its trace by sanitizeStackTrace.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val e = NullPointerException()
                sanitizeStackTrace(ChallengeUtils::class.java.name, e)
                throw e
            }
        }

        /**
         * Decides whether saving the payment method code for future use may be offered. A
         * behaviour of type n_2 gives false and o_2 gives allowed unchanged. For p_2 the intent
         * decides: an h2_2 intent gives false; a V0_2 intent gives false for usage cases 1 and 2,
         * and otherwise returns allowed unless its options JSON sets setup_future_usage for code,
         * which gives false.
         */
        @JvmStatic
        fun isSaveForFutureUseAllowed(
            code: String,
            paymentMethodSaveConsentBehavior: s9.q_2,
            intent: i3_2,
            allowed: Boolean
        ): Boolean {
            if (paymentMethodSaveConsentBehavior !is s9.n_2) {
                if (paymentMethodSaveConsentBehavior is s9.o_2) {
                    return allowed
                }
                if (paymentMethodSaveConsentBehavior !is s9.p_2) {
                    throw NoWhenBranchMatchedException()
                }
                if (intent is v9.V0_2) {
                    val usage: StripeIntent.Usage? = intent.E
                    val usageCase = if (usage == null) {
                        -1
                    } else {
                        // The usage enum's ordinal is mapped to a case number; a null usage
                        // becomes -1 and then goes on like case 3.
                        SwitchMaps.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`[usage.ordinal]
                    }
                    if (usageCase != -1) {
                        if (usageCase == 1 || usageCase == 2) {
                            return false
                        }
                        if (usageCase != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val optionsJson = intent.K ?: return allowed
                    // The options string is parsed on every call; text that is not a JSON object
                    // makes JSONObject throw JSONException out of this function.
                    val options = JSONObject(optionsJson).optJSONObject(code)
                    if (options == null || !options.has("setup_future_usage")) {
                        return allowed
                    }
                } else if (intent !is h2_2) {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Reached for an n_2 behaviour, for an h2_2 intent, and when the options set
            // setup_future_usage for code.
            return false
        }

        /**
         * Like checkNotNull, but message becomes the exception's text.
         */
        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                val e = NullPointerException(message)
                sanitizeStackTrace(ChallengeUtils::class.java.name, e)
                throw e
            }
        }

        /**
         * Lets block populate a fresh KeyframesSpecConfig, then wraps that config in a
         * KeyframesSpec.
         */
        @JvmStatic
        fun buildFromConfig(block: (Any?) -> Any?): KeyframesSpec<Any?> {
            val config = KeyframesSpec.KeyframesSpecConfig<Any?>()
            // block runs on the config before the spec is built from it, so the spec receives its
            // changes.
            block.invoke(config)
            return KeyframesSpec(config)
        }

        /**
         * The message appends " must not be null" to the expression text; parseUuid passes
         * "fromString(...)", giving "fromString(...) must not be null".
         */
        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String?) {
            if (value == null) {
                val e = NullPointerException(expression!! + " must not be null")
                sanitizeStackTrace(ChallengeUtils::class.java.name, e)
                throw e
            }
        }

        /**
         * Substitutes each %s in template, in order, with the string form of the next argument.
         * Surplus arguments are appended in brackets and surplus placeholders stay as they are:
         * ("%s + %s", 1) gives "1 + %s", and ("x", 1, 2) gives "x [1, 2]". A null template becomes
         * "null".
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            val text = template.toString()
            // The elements of the vararg array are replaced by their strings in place before
            // formatting.
            val values = args as Array<Any?>
            var argIndex = 0
            for (i in values.indices) {
                var value = values[i]
                if (value == null) {
                    value = "null"
                } else {
                    // An argument whose toString throws is logged and shown as <ClassName@hash
                    // threw ExceptionClass>, so one bad argument does not abort the whole message.
                    try {
                        value = value.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        value = "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                values[i] = value
            }
            val length = text.length
            // Room for the template plus about 16 characters per argument.
            val capacity = values.size * 16 + length
            val builder = StringBuilder(capacity)
            var templateStart = 0
            // Stops at the first missing %s, leaving argIndex at the first unused argument for the
            // bracketed tail.
            while (argIndex < values.size) {
                val placeholderStart = text.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(text, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(text, templateStart, text.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * The message names the calling method and the parameter; parameterIsNullMessage finds the
         * caller on the current thread's stack.
         */
        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String?) {
            if (value == null) {
                val e = NullPointerException(parameterIsNullMessage(paramName))
                sanitizeStackTrace(ChallengeUtils::class.java.name, e)
                throw e
            }
        }

        /**
         * Maps a selection to a context label: p_2 gives "wallet"; v_2 gives "link_card_brand"
         * when its details' b equals LinkCardBrand, "instant_debits" for other details, and null
         * without details. The other listed types and null give null, and any further type throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun paymentSelectionLinkContext(selection: U9.A_2?): String? {
            if (selection is U9.p_2) {
                return "wallet"
            }
            if (selection is U9.v_2) {
                val linkDetails = selection.f
                if (linkDetails != null) {
                    return if (linkDetails.b == v9.E0_2.LinkCardBrand) "link_card_brand" else "instant_debits"
                }
            } else if (selection !is U9.o_2 && selection !is U9.w_2 && selection !is U9.z_2 &&
                selection !is U9.n_2 && selection != null
            ) {
                throw NoWhenBranchMatchedException()
            }
            return null
        }

        /**
         * Returns modifier with an element built from isEnabled and onClick; mask records which
         * arguments were left to their defaults.
         */
        @JvmStatic
        fun clickableSingle(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier {
            // Bit 1 of the mask selects the default, enabled.
            val isEnabled = if ((mask and 1) != 0) true else enabled
            return u8.J_2.I(modifier, NoInspectorInfo, y.y_2(isEnabled, null, null, onClick, 1))
        }

        /**
         * Inverse of putIntLittleEndian; the last byte carries the sign and needs no mask: 01 00
         * 00 80 gives Int.MIN_VALUE + 1.
         */
        @JvmStatic
        fun getIntLittleEndian(bytes: ByteArray, offset: Int): Int {
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return (bytes[offset + 3].toInt() shl 24) or low
        }

        /**
         * Returns a new array with the same bytes; null input throws with the message "in ==
         * null".
         */
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray {
            if (bytes == null) {
                throw NullPointerException("in == null")
            }
            val copy = ByteArray(bytes.size)
            System.arraycopy(bytes, 0, copy, 0, bytes.size)
            return copy
        }

        /**
         * Reads eight bytes, low word first. Both halves are masked to 32 bits so a negative low
         * word does not fill the high bits: 01 00 00 00 02 00 00 00 gives 0x0000000200000001.
         */
        @JvmStatic
        fun getLongLittleEndian(bytes: ByteArray, offset: Int): Long {
            val low = getIntLittleEndian(bytes, offset)
            return ((getIntLittleEndian(bytes, offset + 4).toLong() and 0xffffffffL) shl 32) or
                (low.toLong() and 0xffffffffL)
        }

        /**
         * Deep copy of a two-level array. A null outer array or any null inner array throws "in
         * has null pointers", checked before anything is copied; an empty outer array gives an
         * empty copy.
         */
        @JvmStatic
        fun cloneByteArrays(arrays: Array<ByteArray?>?): Array<ByteArray?> {
            if (arrays != null) {
                var hasNull = false
                for (array in arrays) {
                    if (array == null) {
                        hasNull = true
                        break
                    }
                }
                if (!hasNull) {
                    val copy = arrayOfNulls<ByteArray>(arrays.size)
                    for (i in arrays.indices) {
                        val source = arrays[i]!!
                        val target = ByteArray(source.size)
                        copy[i] = target
                        System.arraycopy(source, 0, target, 0, source.size)
                    }
                    return copy
                }
            }
            throw NullPointerException("in has null pointers")
        }

        /**
         * Builds the text for a null non-null parameter, naming the first frame outside this
         * class, e.g. "Parameter specified as non-null is null: method com.example.Foo.bar,
         * parameter name". s is used verbatim, so a null s prints "null".
         */
        @JvmStatic
        fun parameterIsNullMessage(s: String?): String {
            val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
            val name: String = ChallengeUtils::class.java.name
            var index: Int = 0
            // Skips the frames above this class, then this class's own frames, its companion's
            // included. The first frame after them is the caller named in the message.
            while (stackTrace[index].className.substringBefore('$') != name) index++
            while (stackTrace[index].className.substringBefore('$') == name) index++
            val stackTraceElement: StackTraceElement = stackTrace[index]
            return "Parameter specified as non-null is null: method " +
                    stackTraceElement.className +
                    "." +
                    stackTraceElement.methodName +
                    ", parameter " +
                    s
        }

        /**
         * Drops every frame up to and including the last one that belongs to [className] or to a
         * class nested in it, such as its companion.
         */
        @JvmStatic
        fun sanitizeStackTrace(className: String, throwable: RuntimeException) {
            val stackTrace: Array<StackTraceElement> = throwable.stackTrace
            val size = stackTrace.size
            var lastIndex = -1
            for (i in 0 until size) {
                if (className == stackTrace[i].className.substringBefore('$')) {
                    lastIndex = i
                }
            }
            // lastIndex + 1 is the first frame after this class; with no match, -1 becomes 0 and
            // the whole trace is kept.
            lastIndex++
            throwable.stackTrace = stackTrace.copyOfRange(lastIndex, size)
        }

        /**
         * Sorts a failure from a reflective trace call. An InvocationTargetException means the
         * target itself threw, so its cause is rethrown as is when it is a RuntimeException and
         * wrapped in one otherwise. Any other exception, such as a failed lookup, is only logged
         * at verbose level under the tag "Trace".
         */
        @JvmStatic
        fun logReflectionError(exception: Exception, methodName: String) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception);
        }

        /**
         * Writes eight bytes high word first: 0x0102030405060708 becomes 01 02 03 04 05 06 07 08.
         * The low word is masked before the Int conversion.
         */
        @JvmStatic
        fun putLongBigEndian(bytes: ByteArray, value: Long, offset: Int) {
            putIntBigEndian(bytes, (value ushr 32).toInt(), offset)
            putIntBigEndian(bytes, (value and 0xffffffffL).toInt(), offset + 4)
        }

        /**
         * Picks the user-facing text for a failure: a FixedMessageException gets resource
         * 2131886553; otherwise a MessageException's displayMessage and then an ApiException's
         * detail message are used as literal text; anything else gets resource 2131886706.
         * getErrorMessage applies the same order but returns a resolved String.
         */
        @JvmStatic
        fun Throwable.errorMessageOf(): ResultCodec {
            val messageId: Int
            if ((this as? FixedMessageException) != null) {
                messageId = 2131886553
            } else {
                val message = (this as? MessageException)?.displayMessage
                if (message != null) {
                    return createKeyedNode(message)
                }
                val detailMessage = (this as? ApiException)?.details?.message
                if (detailMessage != null) {
                    return createKeyedNode(detailMessage)
                }
                messageId = 2131886706
            }
            return newEmptyState(messageId)
        }

        /**
         * Wraps literal text as a NamedNode with no format arguments; a null name throws with the
         * parameter name "<this>".
         */
        @JvmStatic
        fun createKeyedNode(name: String): NamedNode {
            checkNotNullParameter(name, "<this>")
            return NamedNode(name, EmptyListValue)
        }

        /** Display text given by a string resource id. */
        @JvmStatic
        fun newEmptyState(messageId: Int): ResultCodec = ResourceNode(messageId, EmptyListValue)

        /** Reports [event]; bits 2 and 4 of [defaults] drop [extras] and [params] respectively. */
        @JvmStatic
        fun reportEvent(
          reporter: EventReporter,
          event: AnalyticsEvent,
          extras: EventExtras?,
          params: Map<*, *>?,
          defaults: Int,
        ) {
          val currentExtras = if ((defaults and 2) != 0) null else extras
          // Dropped extras become null, while dropped params are sent as an empty map.
          val currentParams = if ((defaults and 4) != 0) emptyMap<Any?, Any?>() else params
          (reporter as DefaultEventReporter).report(event, currentExtras, currentParams)
        }

        /**
         * Copies component by component into a fresh vector from newVector, so later changes to
         * one vector leave the other alone.
         */
        @JvmStatic
        fun copyVector(vector: AnimationVector): AnimationVector {
            val copy = vector.newVector()
            val size = copy.size
            for (index in 0 until size) {
                copy.set(index, vector.get(index))
            }
            return copy
        }

        /** Copy of [state] whose value is 0 and that keeps its velocity, timestamps and running flag. */
        @JvmStatic
        fun withZeroValue(state: AnimationState<Float, AnimationVector1D>): AnimationState<Float, AnimationVector1D> {
            val velocity = (state.velocityVector as AnimationVector1D).value
            val lastFrameTime = state.lastFrameTimeNanos
            val finishedTime = state.finishedTimeNanos
            val running = state.isRunning
            val value: Float = 0.0f
            val velocityVector = AnimationVector1D(velocity)
            val converter = state.typeConverter
            return AnimationState(converter, value, velocityVector, lastFrameTime, finishedTime, running)
        }

        /**
         * Copies all of src into dest from offset: a 3-byte src at offset 5 needs a dest of at
         * least 8 bytes. The checks run before any byte is written, so a rejected call leaves dest
         * unchanged.
         */
        @JvmStatic
        fun copyToOffset(dest: ByteArray, offset: Int, src: ByteArray?) {
            if (src == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (src.size + offset > dest.size) {
                throw IllegalArgumentException("src length + offset must not be greater than size of destination")
            }
            for (index in src.indices) {
                dest[offset + index] = src[index]
            }
        }

        /**
         * Text from a string resource, carried with its format arguments and transformations; it
         * is turned into a string later against a Context.
         */
        @JvmStatic
        fun identifierString(resId: Int, formatArgs: Array<Any?>, transformations: List<*>): ResourceNode {
            return ResourceNode(resId, formatArgs.toList(), transformations)
        }

        /**
         * NamedNode with empty text whose arguments are args, in order.
         */
        @JvmStatic
        fun formattedString(vararg args: Any?): NamedNode {
            return NamedNode("", args.toList())
        }

        /**
         * Exception for encoding a non-finite float. The output written so far is appended, cut to
         * its last 60 characters after "....." once it reaches 200 characters.
         */
        @JvmStatic
        fun nonFiniteFloatError(value: Number, output: String): JsonEncodingException {
            return JsonEncodingException(
                "Unexpected special floating-point value " + value +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                    ellipsize(-1, output),
            )
        }

        /**
         * Turns format arguments into plain values for a Context: each ResultCodec is replaced by
         * what it resolves to, other values are kept, and order and count are preserved.
         */
        @JvmStatic
        fun resolveArgs(context: Context, args: List<*>): Array<Any?> {
            val result: MutableList<Any?> = ArrayList<Any?>(args.size)
            for (item in args) {
                var obj: Any? = item
                if (obj is ResultCodec) (obj as ResultCodec).resolve(context).also { it -> obj = it }
                result.add(obj)
            }
            return result.toTypedArray()
        }

        /**
         * Built when a map key's descriptor is neither primitive nor enum; the message names the
         * key's serial name and kind and the builder option that turns such maps into flat arrays.
         */
        @JvmStatic
        fun invalidKeyKindException(keyDescriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException(
                "Value of type '" + keyDescriptor.serialName + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.kind + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        /**
         * Reads an integer theme attribute: its data only when it resolves to a decimal integer,
         * and defaultValue when it does not resolve or has any other type, hexadecimal integers
         * included.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val typedValue: TypedValue? = ResourceUtils.resolveTypedValue(context, attr)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
        }

        /**
         * A negative offset means no position is known, so message is used alone; offset 12 gives
         * "Unexpected JSON token at offset 12: " followed by message.
         */
        @JvmStatic
        fun jsonDecodingException(offset: Int, message: String): JsonDecodingException =
            JsonDecodingException(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)

        /**
         * Appends the input around offset: an input of 200 or more characters keeps up to 30
         * characters each side, with "....." marking each cut, and a shorter input is shown whole.
         */
        @JvmStatic
        fun jsonDecodingException(offset: Int, message: String, input: String): JsonDecodingException =
            jsonDecodingException(offset, message + "\nJSON input: " + ellipsize(offset, input))

        /** Binary search over the directory for the segment that holds [pos]. */
        @JvmStatic
        fun SegmentedByteString.segment(pos: Int): Int {
            // directory holds the cumulative end offsets of the segments, so the segment holding
            // pos is the first whose end is at least pos + 1. With ends [4, 10], pos 3 gives key
            // 4, found at 0; pos 4 gives key 5, not found, low ends at 1, index -2.
            val key = pos + 1
            var low = 0
            var high = segments.size - 1
            var index: Int
            while (true) {
                if (low <= high) {
                    val mid = (low + high) ushr 1
                    val midValue = this.directory[mid]
                    if (midValue < key) {
                        low = mid + 1
                        continue
                    }
                    if (midValue > key) {
                        high = mid - 1
                        continue
                    }
                    index = mid
                } else {
                    index = -low - 1
                }
                break
            }
            // For a miss, inv of -low - 1 gives low, the first segment whose end exceeds key; for
            // the example above, -2 becomes 1.
            return if (index < 0) index.inv() else index
        }

        /**
         * Immutable one-element set.
         */
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

        // Reads one object; trailing bytes or an object of another class are rejected.
        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun deserializeObject(bytes: ByteArray?, cls: Class<*>?): Any? {
            val `object`: Any?
            val stream = ByteArrayInputStream(bytes)

            // The stream is built for the expected class cls over the byte stream.
            val ois: ObjectInputStream = wd.w_2(cls, stream)
            val deserialized = ois.readObject()
            // available() counts bytes still unread; any non-zero count means data follows the
            // first object.
            if (ois.available() != 0) {
                throw IOException("unexpected data found at end of ObjectInputStream")
            } else if (!cls!!.isInstance(deserialized)) {
                throw IOException("unexpected class found in ObjectInputStream")
            } else {
                `object` = deserialized
            }
            return `object`
        }

        /**
         * Encodes a post-quantum private key as a PKCS#8 PrivateKeyInfo, choosing the algorithm
         * identifier and the private-key structure by the runtime type of privateKey; an
         * unrecognised type throws IOException. attributes are kept for qTESLA, LMS, HSS, XMSS and
         * XMSS^MT and dropped for SPHINCS-256, NewHope and McEliece; only the LMS and HSS branches
         * attach a public-key encoding.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createPrivateKeyInfo(privateKey: AsymmetricKeyParameter, attributes: Asn1Set?): PrivateKeyInfo {
            if (privateKey is QTeslaPrivateKeyParameters) {
                val algorithmIdentifier = PqcUtils.qTeslaLookupAlgId(privateKey.securityCategory)
                val secret = ArrayUtils.clone(privateKey.secret)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(secret), attributes, null)
            }
            if (privateKey is SphincsPrivateKeyParameters) {
                val sphincsOid = PqcObjectIdentifiers.sphincs256
                val treeDigest = PqcUtils.sphincs256LookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(sphincsOid, Sphincs256KeyParams(treeDigest))
                val keyData = ArrayUtils.clone(privateKey.keyData)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(keyData), null, null)
            }
            if (privateKey is NewHopePrivateKeyParameters) {
                val algorithmIdentifier = AlgorithmIdentifier(PqcObjectIdentifiers.newHope)
                val secData = ArrayUtils.clone(privateKey.secData)
                // Each short is written little-endian into two bytes
                val octets = ByteArray(secData.size * 2)
                // Example: the short 0x1234 is written as 34 12.
                for (i in secData.indices) {
                    val value = secData[i]
                    val offset = i * 2
                    octets[offset] = value.toByte()
                    octets[offset + 1] = (value.toInt() ushr 8).toByte()
                }
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(octets), null, null)
            }
            if (privateKey is LmsPrivateKeyParameters) {
                // LMS key: the composer receives 1 through u32str and then the key's own encoding;
                // the public encoding is built the same way around the public key.
                val composer = ByteComposer.compose()
                composer.u32str(1)
                composer.bytes(privateKey)
                val encoding = composer.build()
                val publicComposer = ByteComposer.compose()
                publicComposer.u32str(1)
                publicComposer.bytes(privateKey.publicKey)
                val publicEncoding = publicComposer.build()
                val algorithmIdentifier = AlgorithmIdentifier(PkcsObjectIdentifiers.idAlgHssLmsHashsig)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(encoding), attributes, publicEncoding)
            }
            if (privateKey is HssPrivateKeyParameters) {
                val composer = ByteComposer.compose()
                // HSS uses its level count where the single LMS key used 1, in both the private
                // and the public encoding.
                composer.u32str(privateKey.levels)
                composer.bytes(privateKey)
                val encoding = composer.build()
                val publicComposer = ByteComposer.compose()
                publicComposer.u32str(privateKey.levels)
                // The top-level key's public key is read while holding the key object's monitor.
                val rootPublicKey = synchronized(privateKey) {
                    privateKey.publicKey.lmsPublicKey
                }
                publicComposer.bytes(rootPublicKey)
                val publicEncoding = publicComposer.build()
                val algorithmIdentifier = AlgorithmIdentifier(PkcsObjectIdentifiers.idAlgHssLmsHashsig)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(encoding), attributes, publicEncoding)
            }
            if (privateKey is XmssPrivateKeyParameters) {
                val xmssOid = PqcObjectIdentifiers.xmss
                // The XMSS algorithm parameters carry the tree height and the identifier of the
                // tree digest.
                val keyHeight = privateKey.parameters.height
                val treeDigest = PqcUtils.xmssLookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(xmssOid, XmssKeyParams(keyHeight, treeDigest))
                val encoded = privateKey.encoded
                val parameters = privateKey.parameters
                val digestSize = parameters.treeDigestSize
                val totalHeight = parameters.height
                // Layout read here: a 4-byte big-endian index, then the secret key seed, secret
                // PRF, public seed and root of digestSize bytes each, then the serialized BDS
                // state in the rest. With a 32-byte digest the BDS state starts at 4 + 4 * 32 =
                // 132.
                val index = bytesToLong(encoded, 4).toInt()
                // Height 10 admits indices 0..1023; a larger index is rejected before the rest is
                // parsed.
                if (!isValidIndex(totalHeight, index.toLong())) {
                    throw IllegalArgumentException("index out of bounds")
                }
                val secretKeySeed = packBytes(encoded, 4, digestSize)
                var position = 4 + digestSize
                val secretKeyPrf = packBytes(encoded, position, digestSize)
                position += digestSize
                val publicSeed = packBytes(encoded, position, digestSize)
                position += digestSize
                val root = packBytes(encoded, position, digestSize)
                position += digestSize
                val bdsState = packBytes(encoded, position, encoded.size - position)
                val bds: Bds = try {
                    // deserializeObject rejects trailing bytes and any object that is not a Bds.
                    deserializeObject(bdsState, Bds::class.java) as Bds
                } catch (e: ClassNotFoundException) {
                    throw IOException("cannot parse BDS: " + e.message)
                }
                val maxIndex = bds.maxIndex
                // maxIndex is written into the structure only when it differs from the full-tree
                // last index 2^height - 1, e.g. 1023 for height 10; the default bound is left
                // implicit.
                val keyStructure = if (maxIndex != (1 shl totalHeight) - 1) {
                    XmssPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState, maxIndex)
                } else {
                    XmssPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState)
                }
                return PrivateKeyInfo(algorithmIdentifier, keyStructure, attributes, null)
            }
            if (privateKey is XmssMtPrivateKeyParameters) {
                val xmssMtOid = PqcObjectIdentifiers.xmssMt
                val keyParameters = privateKey.parameters
                val keyHeight = keyParameters.height
                val layers = keyParameters.layers
                val treeDigest = PqcUtils.xmssLookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(xmssMtOid, XmssMtKeyParams(keyHeight, layers, treeDigest))
                val encoded = privateKey.encoded
                val parameters = privateKey.parameters
                val digestSize = parameters.xmssParameters.treeDigestSize
                val totalHeight = parameters.height
                // The XMSS^MT index occupies ceil(height / 8) bytes: height 20 gives 3 bytes and
                // height 60 gives 8.
                val indexSize = (totalHeight + 7) / 8
                val index = bytesToLong(encoded, indexSize)
                if (!isValidIndex(totalHeight, index)) {
                    throw IllegalArgumentException("index out of bounds")
                }
                val secretKeySeed = packBytes(encoded, indexSize, digestSize)
                var position = indexSize + digestSize
                val secretKeyPrf = packBytes(encoded, position, digestSize)
                position += digestSize
                val publicSeed = packBytes(encoded, position, digestSize)
                position += digestSize
                val root = packBytes(encoded, position, digestSize)
                position += digestSize
                val bdsState = packBytes(encoded, position, encoded.size - position)
                val bdsStateMap: BdsStateMap = try {
                    // Same checks as for XMSS, but the trailing state must be a BdsStateMap.
                    deserializeObject(bdsState, BdsStateMap::class.java) as BdsStateMap
                } catch (e: ClassNotFoundException) {
                    throw IOException("cannot parse BDSStateMap: " + e.message)
                }
                val maxIndex = bdsStateMap.maxIndex
                // Same rule as for XMSS, computed in Long because multi-tree heights can exceed
                // the range of a 32-bit shift.
                val keyStructure = if (maxIndex != (1L shl totalHeight) - 1L) {
                    XmssMtPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState, maxIndex)
                } else {
                    XmssMtPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState)
                }
                return PrivateKeyInfo(algorithmIdentifier, keyStructure, attributes, null)
            }
            // Every other supported type returned earlier; anything that is not McEliece CCA2 here
            // is rejected.
            if (privateKey !is McElieceCca2PrivateKeyParameters) {
                throw IOException("key parameters not recognized")
            }
            // digest must be a String naming the digest; it is mapped to its algorithm identifier,
            // and another type throws ClassCastException.
            val digestAlgorithm = PqcUtils.digestAlgId(privateKey.digest as String)
            val privateKeyStructure = McElieceCca2PrivateKey(
                privateKey.n,
                privateKey.k,
                privateKey.field,
                privateKey.goppaPoly,
                privateKey.p,
                digestAlgorithm
            )
            val algorithmIdentifier = AlgorithmIdentifier(PqcObjectIdentifiers.mcElieceCca2)
            return PrivateKeyInfo(algorithmIdentifier, privateKeyStructure, null, null)
        }

        /** Remembers an [InfiniteTransition]; bit 1 of [defaults] selects the default label. */
        @JvmStatic
        fun rememberInfiniteTransition(label: String, composer: Composer, defaults: Int): InfiniteTransition {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(1013651573)
            var currentLabel = label
            if ((defaults and 1) != 0) {
                currentLabel = "InfiniteTransition"
            }
            composerImpl.startReplaceableGroup(-492369756)
            // Created once for this call site and kept across recompositions; a different label on
            // a later composition does not replace it.
            var value = composerImpl.rememberedValue()
            if (value === Composer.Empty) {
                value = InfiniteTransition(currentLabel)
                composerImpl.updateRememberedValue(value)
            }
            composerImpl.endReplaceableGroup()
            val transition = value as InfiniteTransition
            // runAnimations is invoked on every composition with the remembered transition.
            transition.runAnimations(composerImpl, 8)
            composerImpl.endReplaceableGroup()
            return transition
        }

        /**
         * Text field filling the available width that shows text in the theme's input typography
         * and component colour, and reports edits through onValueChange.
         */
        @JvmStatic
        fun TextInput(text: String, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(285181872)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
            }
            // 0x5b and 18: both slots must read 2 or 6 and bit 0 must be clear, e.g. the same text
            // and the same callback as last time, before the body is skipped.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fieldModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // The field value is rebuilt from text on every run of the body, so it follows the
                // caller's text.
                val value = TextValue(TextUtils.annotated(text))
                composerImpl.startReplaceableGroup(1649734758)
                val typography = composerImpl.consume(ThemeLocals.LocalAppTypography) as AppTypography
                composerImpl.endReplaceableGroup()
                val inputStyle = typography.inputText
                composerImpl.startReplaceableGroup(-2124194779)
                val colors = composerImpl.consume(ThemeLocals.LocalAppColors) as AppColors
                composerImpl.endReplaceableGroup()
                Widgets.basicTextField(
                    value,
                    onValueChange,
                    TextStyle.copy(
                        16744446, colors.onComponent, 0L, 0L, 0L, null, inputStyle, null, null, null, TextAlignment(3), null,
                    ),
                    fieldModifier,
                    null,
                    0,
                    0,
                    composerImpl,
                    dirty and 0x70 or 0xc08,
                    112,
                )
            }
            // The restart lambda calls this function again with bit 0 of changed set, so the skip
            // test fails and the field is rebuilt.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer, _ -> TextInput(text, onValueChange, nextComposer, changed or 1) })
            }
        }

        /** Row with an icon and [text] on the banner background. */
        @JvmStatic
        fun NoticeBanner(
            text: String,
            modifier: Modifier,
            style: StyleBase,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-779530573)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var currentModifier = modifier
            var currentStyle = style
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val styleDefault = defaults and 4
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(style)) 256 else 128)
            }
            // 0x2db and 146: text, modifier and style must each read 2 or 6 (146 = 2 + 16 + 128),
            // and bit 0 must be clear, for the skip.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (styleDefault != 0) {
                    currentStyle = BannerStyle.DEFAULT
                }
                val background = ColorProvider.current(composerImpl).background
                val bannerModifier = androidx.compose.foundation.a_2.e(currentModifier, background, BannerStyle.SHAPE)
                val verticalAlignment = Alignment.CenterVertically
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(bannerModifier)
                // Nodes can only be emitted through an Applier; otherwise
                // ComposeErrors.invalidApplier reports it before any node is created.
                if (composerImpl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startNode()
                // A first composition creates the layout node; a recomposition reuses the node
                // already stored.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(composerImpl, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only when inserting or when the stored hash
                // differs, so unchanged nodes get no update.
                if (composerImpl.inserting || !areEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Attaches the banner modifier and opens the content group that endLayout closes
                // after the icon and the label.
                LayoutNodes.materialize(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                IconWidget.icon(
                    Painters.painterResource(2131165629, composerImpl),
                    null,
                    BannerStyle.ICON_MODIFIER,
                    ColorProvider.current(composerImpl).content,
                    composerImpl,
                    56,
                    0,
                )
                LabelText.label(
                    text,
                    BannerStyle.TEXT_MODIFIER,
                    ColorProvider.current(composerImpl).content,
                    BannerStyle.TEXT_STYLE,
                    composerImpl,
                    dirty and 0xe,
                    0,
                )
                LayoutNodes.endLayout(composerImpl, false, true, false, false)
            }
            // Captured after defaults were resolved, so a restart passes the resolved modifier and
            // style.
            val finalModifier = currentModifier
            val finalStyle = currentStyle
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer, _ ->
                    NoticeBanner(text, finalModifier, finalStyle, nextComposer, changed or 1, defaults)
                })
            }
        }

        /**
         * Text in the scheme's secondary text colour and the body typography; bit 2 of defaults
         * replaces modifier with the empty modifier.
         */
        @JvmStatic
        fun SecondaryText(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1723562927)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x70) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                TextWidget.text(
                    text,
                    currentModifier,
                    (composerImpl.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).secondaryText(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).body,
                    composerImpl,
                    (dirty and 0xe) or (dirty and 0x70),
                    0,
                    65528,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer, _ ->
                    SecondaryText(text, currentModifier, nextComposer, changed or 1, defaults)
                })
            }
        }

        /** Box of [iconSize] clipped to [shape] on the component background, centring [content]. */
        @JvmStatic
        fun IconContainer(
            modifier: Modifier,
            iconSize: IconSize,
            shape: Shape,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1894956150)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(iconSize)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(shape)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            // 0x16db and 1170: all four slots must read 2 or 6, with 1170 = 2 + 16 + 128 + 1024,
            // and bit 0 clear.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                val alignment = Alignment.Center
                val sizedModifier = androidx.compose.foundation.layout.d_2.l(currentModifier, iconSize.size)
                composerImpl.startReplaceableGroup(-2124194779)
                val colors = composerImpl.consume(ThemeLocals.LocalAppColors) as AppColors
                composerImpl.endReplaceableGroup()
                val boxModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.a_2.e(sizedModifier, colors.component, shape),
                    shape,
                )
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.l(boxModifier)
                if (composerImpl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(composerImpl, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || !areEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutNodes.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // Shifting dirty right by 9 moves content's slot (bits 10-12) to bits 1-3, and 0xe
                // keeps only it, so content is told whether it changed.
                ContentCalls.invokeContent(dirty shr 9 and 0xe, content, composerImpl, false, true)
                // Closes the two replaceable groups opened before the measure policy and the node,
                // innermost first.
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer, _ ->
                    IconContainer(currentModifier, iconSize, shape, content, nextComposer, changed or 1, defaults)
                })
            }
        }

        // Each set bit of defaults replaces the matching argument with its default value.
        @JvmStatic
        fun phoneNumberField(
            enabled: Boolean,
            phoneNumberController: PhoneNumberController,
            modifier: Modifier?,
            onClick: Function2<*, *, *>?,
            isError: Boolean,
            label: Int?,
            isFocused: Boolean,
            isEnabled: Boolean,
            focusRequester: c0.m_2?,
            imeAction: Int,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1999645824)
            val fieldModifier: Modifier? = if ((defaults and 4) != 0) Modifier else modifier
            val leadingContent: Function2<*, *, *>? = if ((defaults and 8) != 0) {
                // The default leading slot is a content built from the controller and enabled.
                com.bumptech.glide.d_2.J(composerImpl, 258813755, PhoneNumberLeadingIcon(phoneNumberController, enabled, 0))
            } else {
                onClick
            }
            val showError = if ((defaults and 0x10) != 0) false else isError
            var errorText: String? = null
            val sectionLabel: Int? = if ((defaults and 0x20) != 0) null else label
            val focusOnStart = if ((defaults and 0x40) != 0) false else isFocused
            val moveToNext = if ((defaults and 0x80) != 0) false else isEnabled
            val requester: c0.m_2?
            if ((defaults and 0x100) != 0) {
                composerImpl.startReplaceableGroup(2009098364)
                val remembered = composerImpl.rememberedValue()
                // The default focus requester is remembered: created once by X2.b_2.n and reused
                // on every later composition.
                requester = (if (remembered === Composer.Empty) X2.b_2.n(composerImpl) else remembered) as c0.m_2?
                composerImpl.endReplaceableGroup()
            } else {
                requester = focusRequester
            }
            val ime = if ((defaults and 0x200) != 0) 7 else imeAction
            val error = com.bumptech.glide.f_2.e0(phoneNumberController.error, composerImpl).value as PhoneNumberState?
            composerImpl.startReplaceableGroup(2009104157)
            // Error text uses the format arguments when the error has them and the plain resource
            // otherwise; without an error the label area receives null.
            if (error != null) {
                composerImpl.startReplaceableGroup(2009105015)
                val stringRes = error.stringRes
                val formatArgs = error.formatArgs
                if (formatArgs != null) {
                    errorText = Dc.F_2.z(stringRes, Arrays.copyOf(formatArgs, formatArgs.size), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(2009104585)
                if (errorText == null) {
                    errorText = Dc.F_2.y(stringRes, composerImpl)
                }
                composerImpl.endReplaceableGroup()
            }
            composerImpl.endReplaceableGroup()
            n7.d_2.S(
                sectionLabel, errorText, null, showError, false, null,
                com.bumptech.glide.d_2.J(
                    composerImpl, -619634444,
                    PhoneNumberFieldContent(enabled, phoneNumberController, fieldModifier, leadingContent, focusOnStart, moveToNext, requester, ime)
                ),
                composerImpl, ((changed shr 15) and 0xe) or 0x180000 or ((changed shr 3) and 0x1c00), 52
            )
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart receives the resolved values, so a default focus requester or
                // leading slot is not created again.
                restartScope.updateScope(PhoneNumberFieldRestart(
                    enabled, phoneNumberController, fieldModifier, leadingContent, showError, sectionLabel,
                    focusOnStart, moveToNext, requester, ime, changed, defaults
                ))
            }
        }

        // Each set bit of defaults replaces the matching argument with its default value.
        @JvmStatic
        fun phoneNumberInput(
            enabled: Boolean,
            controller: PhoneNumberController,
            modifier: Modifier?,
            leadingIcon: Function2<*, *, *>?,
            isFocused: Boolean,
            moveToNextOnComplete: Boolean,
            focusRequester: c0.m_2?,
            trailingIcon: Function2<*, *, *>?,
            imeAction: Int,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1282164908)
            val fieldModifier: Modifier? = if ((defaults and 4) != 0) Modifier else modifier
            val leadingContent: Function2<*, *, *>? = if ((defaults and 8) != 0) {
                com.bumptech.glide.d_2.J(composerImpl, 2105213479, PhoneNumberLeadingIcon(controller, enabled, 1))
            } else {
                leadingIcon
            }
            val focusOnStart = if ((defaults and 0x10) != 0) false else isFocused
            val moveToNext = if ((defaults and 0x20) != 0) false else moveToNextOnComplete
            val emptySlot = Composer.Empty
            val requester: c0.m_2?
            if ((defaults and 0x40) != 0) {
                composerImpl.startReplaceableGroup(304089413)
                val remembered = composerImpl.rememberedValue()
                requester = (if (remembered === emptySlot) X2.b_2.n(composerImpl) else remembered) as c0.m_2?
                composerImpl.endReplaceableGroup()
            } else {
                requester = focusRequester
            }
            val trailingContent: Function2<*, *, *>? = if ((defaults and 0x80) != 0) null else trailingIcon
            val ime = if ((defaults and 0x100) != 0) 7 else imeAction
            // Remembers a holder around a coroutine scope taken from this composition; its scope
            // and the relocation requester are passed to the focus callback below.
            var rememberedScope = p.d1_2.f(composerImpl, 773894976, -492369756)
            if (rememberedScope === emptySlot) {
                val scopeContext = O.E_2.h(composerImpl)
                val scopeHolder = O.O_2(scopeContext)
                composerImpl.updateRememberedValue(scopeHolder)
                rememberedScope = scopeHolder
            }
            composerImpl.endReplaceableGroup()
            val coroutineScope = (rememberedScope as O.O_2).a
            var rememberedViewRequester = p.d1_2.g(composerImpl, false, 304096237)
            if (rememberedViewRequester === emptySlot) {
                rememberedViewRequester = E.g_2()
                composerImpl.updateRememberedValue(rememberedViewRequester)
            }
            val viewRequester = rememberedViewRequester as E.e_2
            composerImpl.endReplaceableGroup()
            val focusManager = composerImpl.consume(u0.i0_2.f) as c0.f_2?
            val valueState = com.bumptech.glide.f_2.e0(controller.fieldValue, composerImpl)
            val completeState = com.bumptech.glide.f_2.e0(controller.isComplete, composerImpl)
            val errorState = com.bumptech.glide.f_2.e0(controller.error, composerImpl)
            val labelState = com.bumptech.glide.f_2.e0(controller.fieldLabel, composerImpl)
            val placeholderState = com.bumptech.glide.f_2.e0(controller.fieldPlaceholder, composerImpl)
            val transformationState = com.bumptech.glide.f_2.e0(controller.visualTransformation, composerImpl)
            // The colours are chosen by whether the controller currently reports an error.
            val colors = FieldColorProvider.colorsFor((errorState.value as PhoneNumberState?) != null, composerImpl, 0)
            // A saveable flag, restored from the saveable registry when one is present; it is
            // shared by the completion effect and the focus callback.
            val focusMoved = rememberSaveable(arrayOfNulls<Any>(0), null, SavedFlagInitializer.INSTANCE, composerImpl, 6) as MutableState<Any?>
            composerImpl.startReplaceableGroup(304115193)
            // Only with moveToNext is an effect registered, keyed on the current completion value,
            // so a change in completeness registers it anew.
            if (moveToNext) {
                val complete = completeState.value as Boolean
                O.E_2.d(complete, CompletionFocusEffect(focusManager, completeState, focusMoved, null), composerImpl)
            }
            composerImpl.endReplaceableGroup()
            w2_2.a(
                valueState.value as String?,
                PhoneNumberInputCallback(controller, 2),
                u0.l0_2.C(
                    androidx.compose.ui.focus.a_2.v(
                        androidx.compose.ui.focus.a_2.w(
                            autofill(
                                androidx.compose.ui.focus.a_2.k(
                                    androidx.compose.foundation.relocation.a_2.a(
                                        androidx.compose.foundation.layout.d_2.e(fieldModifier, 1.0f),
                                        viewRequester
                                    ),
                                    requester
                                ),
                                CollectionsUtils.n0(a0.i_2.PhoneNumberNational),
                                PhoneNumberInputCallback(controller, 3),
                                composerImpl,
                                48
                            ),
                            H9.m_2(9, coroutineScope, viewRequester)
                        ),
                        H9.m_2(10, controller, focusMoved)
                    ),
                    "PhoneNumberTextField"
                ),
                enabled, false, null,
                com.bumptech.glide.d_2.J(composerImpl, 1058478728, PhoneNumberLabel(0, controller, labelState)),
                com.bumptech.glide.d_2.J(composerImpl, 573533479, O0.c_2(placeholderState, 4)),
                leadingContent, trailingContent, false, transformationState.value as G0.Q_2?,
                H.f0_2(0, 4, ime, 3),
                H.e0_2(A8.n_2(focusManager, 3), A8.n_2(focusManager, 4), null, 58),
                true, 0, 0, null, null, colors, composerImpl,
                ((changed shl 9) and 0x1c00) or 0xd80000 or ((changed shl 15) and 0xe000000) or ((changed shl 6) and 0x70000000),
                24576, 492592
            )
            // Focus on start is an effect keyed on Unit, so its key never changes between
            // compositions; only the effect object is rebuilt, when the requester changes.
            if (focusOnStart) {
                val effectKey = Unit
                composerImpl.startReplaceableGroup(304184069)
                // Reads requester's slot in changed (bits 19-21): when it is neither 2 nor 6
                // composer.changed decides, and a recorded 4 (1048576) forces a new effect.
                val requesterChanged = ((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(requester) ||
                    (changed and 0x180000) == 1048576
                var rememberedEffect = composerImpl.rememberedValue()
                if (requesterChanged || rememberedEffect === emptySlot) {
                    rememberedEffect = FocusRequestEffect(requester, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                O.E_2.d(effectKey, effect, composerImpl)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PhoneNumberInputRestart(
                    enabled, controller, fieldModifier, leadingContent, focusOnStart, moveToNext,
                    requester, trailingContent, ime, changed, defaults
                ))
            }
        }

        /**
         * Row with an optional icon, padded 4 dp horizontally, before one line of ellipsized text;
         * a null icon leaves only the text, and a disabled row draws the text at 60% alpha.
         */
        @Composable
        @JvmStatic
        fun getRef(
            icon: Int? = null,
            text: String,
            color: Color,
            modifier: Modifier,
            enabled: Boolean
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(
                        painterResource(icon),
                        null,
                        Modifier.padding(horizontal = 4.dp),
                        LocalPalette.current.iconTint
                    )
                }
                TextComponent(
                    text = text,
                    color = if (enabled) color else color.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.labelStyle
                )
            }
        }

        /**
         * Shows the saved payment method of a DefaultInteractorHolder as a non-editing row padded
         * horizontally by a dimension resource; any other holder type throws ClassCastException.
         */
        @Composable
        @JvmStatic
        fun RenderInteractor(interactorHolder: InteractorHolder) {
            val horizontalPadding = dimensionResource(2131100524)
            val paymentMethod = (interactorHolder as DefaultInteractorHolder).uiDefinition.paymentMethod
            SavedPaymentMethodRow(
                paymentMethod,
                true,
                isEditing = false,
                modifier = Modifier.padding(horizontal = horizontalPadding),
                content = { InteractorContent(paymentMethod, interactorHolder) }
            )
        }

        // Each set bit of defaults replaces the matching argument with its default value.
        @JvmStatic
        fun createSpring(
            dampingRatio: Float,
            stiffness: Float,
            visibilityThreshold: Any?,
            defaults: Int
        ): SpringSpec<Any?> {
            // Defaults are a damping ratio of 1.0, a stiffness of 1500 and no visibility
            // threshold.
            val ratio = if ((defaults and 1) != 0) 1.0f else dampingRatio
            val springStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
            val threshold = if ((defaults and 4) != 0) null else visibilityThreshold
            return SpringSpec(ratio, springStiffness, threshold)
        }

        /**
         * Prefix first, then value; a null prefix is printed as "null".
         */
        @JvmStatic
        fun withPrefix(value: Any?, prefix: String?): String =
            prefix + value

        /**
         * Returns input shorter than 200 characters unchanged. With start -1 it keeps the last 60
         * characters after "....."; otherwise it keeps up to 30 characters on each side of start,
         * marking each cut. Length 300 with start 100 gives "....." + characters 70..129 +
         * ".....".
         */
        @JvmStatic
        fun ellipsize(start: Int, sequence: CharSequence): CharSequence {
            if (sequence.length < 200) return sequence
            if (start == -1) {
                val startIndex = sequence.length - 60
                return if (startIndex <= 0) sequence else "....." + sequence.subSequence(startIndex, sequence.length)
            }
            val startIndex = start - 30
            val endIndex = start + 30

            val startPrefix = if (startIndex > 0) "....." else ""
            val endSuffix = if (endIndex < sequence.length) "....." else ""

            return MiscUtils.newBuilder(startPrefix).append(
                sequence.substring(
                    if (startIndex < 0) 0 else startIndex,
                    if (endIndex > sequence.length) sequence.length else endIndex
                )
            ).append(endSuffix).toString()

        }

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var requestManager: com.bumptech.glide.c_2? = null

        /**
         * Forwards each received element to collector in order until the channel is closed; a
         * failure from receiving or emitting is rethrown once the finally block has run.
         */
        @JvmStatic
        suspend fun emitAllElements(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // Recorded so the finally block can hand the failure on with the channel.
                cause = e
                throw e
            } finally {
                // A consumed channel is cancelled with the failure, if any
                if (consume) {
                    com.bumptech.glide.f_2.Z(channel, cause)
                }
            }
        }

        @JvmStatic
        fun isInstantAppAccess(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        /**
         * Same choice as errorMessageOf, but resolved to a String at once: resource ids are read
         * through context.
         */
        @JvmStatic
        fun getErrorMessage(context: Context, e1: Throwable?): String {
            val messageId: Int
            if ((e1 as? FixedMessageException) != null) {
                messageId = 2131886553
            } else {
                val message = (e1 as? MessageException)?.displayMessage
                if (message != null) {
                    return message
                }
                val detailMessage = (e1 as? ApiException)?.details?.message
                if (detailMessage != null) {
                    return detailMessage
                }
                messageId = 2131886706
            }
            return context.getString(messageId)
        }

        /**
         * Copies i2 bytes of bs from i1 into a new array: with 10 bytes, i1 4 and i2 6 copies
         * bytes 4..9, while i1 4 and i2 7 is rejected.
         */
        @JvmStatic
        fun packBytes(bs: ByteArray, i1: Int, i2: Int): ByteArray {
            if (i1 < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (i2 < 0) {
                throw IllegalArgumentException("length hast to be >= 0")
            }
            if (i1 + i2 > bs.size) {
                throw IllegalArgumentException("offset + length must not be greater then size of source array")
            }
            val bs1 = ByteArray(i2)
            var i3 = 0
            while (i3 < i2) {
                bs1[i3] = bs[i1 + i3]
                i3++
            }
            return bs1
        }

        /**
         * Fails the lexer with a hint naming the builder option that admits non-finite values.
         */
        @JvmStatic
        fun AbstractJsonLexer.rejectNonFiniteNumber(number: Number) {
            fail(
                "Unexpected special floating-point value " + number +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        // Parses a CRes message and validates the fields required for its UI type.
        @JvmStatic
        @Throws(JSONException::class, ProtocolException::class)
        fun parseCRes(obj: JSONObject): ChallengeResponse {
            // messageType must be exactly "CRes"; an absent field reads as an empty string and
            // fails the same way, with code 101.
            if (!areEqual("CRes", obj.optString("messageType"))) {
                throw ProtocolException(101, "Message is not CRes", "Invalid Message Type")
            }
            // challengeCompletionInd is required and must be a yes/no value; it selects between
            // the final and the interim response below.
            val challengeCompletionInd = optBooleanStrict(obj, "challengeCompletionInd", true)
            // All three transaction ids must be present and valid UUIDs; otherwise parseUuid
            // throws a missing or invalid-format error naming the field.
            val sdkTransId = Attachment(parseUuid(obj, "sdkTransID"))
            val threeDsServerTransId = parseUuid(obj, "threeDSServerTransID").toString()
            val acsTransId = parseUuid(obj, "acsTransID").toString()
            val messageVersion = obj.optString("messageVersion").takeUnless { it.isBlank() }
                ?: throw ProtocolErrors.requiredDataElementMissing("messageVersion")

            var list: List<MessageExtension>? = null
            // Entries of messageExtension that are not objects are skipped.
            val optJSONArray = obj.optJSONArray("messageExtension")
            if (optJSONArray != null) {
                val list2 = ArrayList<JSONObject>()
                for (index in 0 until optJSONArray.length()) {
                    val optJSONObject = optJSONArray.optJSONObject(index)
                    if (optJSONObject != null) list2.add(optJSONObject)
                }
                list = list2.map { jSONObject ->
                    val optString = jSONObject.optString("name")
                    // name and id may be at most 64 characters each, and each data value at most
                    // 8059.
                    if (optString.length > 64) {
                        throw ProtocolErrors.invalidDataElementFormat("messageExtension.name")
                    }
                    val optString2 = jSONObject.optString("id")
                    if (optString2.length > 64) {
                        throw ProtocolErrors.invalidDataElementFormat("messageExtension.id")
                    }
                    val treeMap = HashMap<String, String>()
                    val optJSONObject2 = jSONObject.optJSONObject("data")
                    if (optJSONObject2 != null) {
                        val keys = optJSONObject2.keys()
                        while (keys.hasNext()) {
                            val next = keys.next()
                            val optString3 = optJSONObject2.optString(next)
                            if (optString3.length > 8059) {
                                throw ProtocolErrors.invalidDataElementFormat("messageExtension.data.value")
                            }
                            treeMap[next] = optString3
                        }
                    }
                    MessageExtension(optString, optString2, treeMap, jSONObject.optBoolean("criticalityIndicator"))
                }
                // The count is checked only after every extension was validated, so a bad field in
                // an eleventh extension is reported as that field rather than as the count.
                if (list.size > 10) {
                    throw ProtocolErrors.invalidDataElementFormat("messageExtensions")
                }
            }
            if (list != null) {
                // Critical extensions are not supported, so any of them rejects the message.
                val arrayList = list.filter { it.criticalityIndicator }
                if (arrayList.isNotEmpty()) {
                    throw ProtocolException(
                        ErrorCode.UnrecognizedCriticalMessageExtensions,
                        arrayList.joinToString(",")
                    )
                }
            }

            val creator: ChallengeResponse
            if (challengeCompletionInd) {
                // A final response may carry only keys from FINAL_CRES_FIELDS; any other key
                // rejects it with code 101.
                for (next in obj.keys()) {
                    if (!ChallengeResponse.FINAL_CRES_FIELDS.contains(next)) {
                        throw ProtocolException(
                            101,
                            "Message is not final CRes", "Invalid data element for final CRes: $next"
                        )
                    }
                }
                val optString2: String? = obj.optString("transStatus")
                // A blank or absent transStatus is reported as missing, and a code matching no
                // TransStatusEntry as invalid format.
                if (optString2 == null || optString2.isBlank()) {
                    throw ProtocolErrors.requiredDataElementMissing("transStatus")
                }
                val createTransStatus = TransStatusEntry.entries.firstOrNull { areEqual(it.code, optString2) }
                    ?: throw ProtocolErrors.invalidDataElementFormat("transStatus")

                // The final response fills only the ids, completion flag, extensions, version, SDK
                // id and status; every UI field is null.
                creator = ChallengeResponse(
                    threeDsServerTransId, acsTransId, null, null, null,
                    challengeCompletionInd, null, null, null, null, false, null,
                    null, null, null, list, messageVersion, null, null, null, null, null,
                    sdkTransId, null, null, null, null, createTransStatus.code
                )
            } else {
                // challengeInfoTextIndicator is optional, but when present it must be a yes/no
                // value.
                val challengeInfoTextIndicator = optBooleanStrict(obj, "challengeInfoTextIndicator", false)
                val optString7 =
                    if (obj.has("resendInformationLabel")) obj.getString("resendInformationLabel") else null
                // resendInformationLabel may be absent, but not present as an empty string.
                if (optString7 != null && optString7.isEmpty()) {
                    throw ProtocolErrors.invalidDataElementFormat("resendInformationLabel")
                }
                val jSONObject = if (obj.has("challengeSelectInfo")) obj else null
                var jSONArray: JSONArray? = null
                if (jSONObject != null) {
                    // A challengeSelectInfo that is present but not an array is an invalid-format
                    // error.
                    val result = runCatching { jSONObject.getJSONArray("challengeSelectInfo") }
                    if (result.exceptionOrNull() != null) {
                        throw ProtocolErrors.invalidDataElementFormat("challengeSelectInfo")
                    }
                    jSONArray = result.getOrNull()
                }
                val textValue: String? = obj.optString("acsUiType")
                if (textValue == null || textValue.isBlank()) {
                    throw ProtocolErrors.requiredDataElementMissing("acsUiType")
                }
                // acsUiType must match the code of one UiType exactly.
                val uiType = UiType.entries.firstOrNull { areEqual(textValue, it.code) }
                if (uiType == null) {
                    throw ProtocolErrors.invalidDataElementFormat("acsUiType")
                }
                val uiLabel11 =
                    if (obj.has("submitAuthenticationLabel")) obj.getString("submitAuthenticationLabel") else null
                // The submit label is required only for UI types whose requiresSubmitLabel is set.
                if (uiLabel11.isNullOrBlank() && uiType.requiresSubmitLabel) {
                    throw ProtocolErrors.requiredDataElementMissing("submitAuthenticationLabel")
                }
                val acsHtml = if (obj.has("acsHTML")) obj.getString("acsHTML") else null
                if (acsHtml.isNullOrBlank() && uiType == UiType.Html) {
                    throw ProtocolErrors.requiredDataElementMissing("acsHTML")
                }
                // acsHTML arrives Base64 URL-safe encoded; a value that fails to decode becomes
                // null rather than an error.
                val decodedHtml = initialize(acsHtml)
                val uiLabel19: String? = obj.optString("oobContinueLabel")
                // optString gives an empty string for an absent key, so a missing continue label
                // is blank and rejects an out-of-band response.
                if (uiLabel19.isNullOrBlank() && uiType == UiType.OutOfBand) {
                    throw ProtocolErrors.requiredDataElementMissing("oobContinueLabel")
                }
                val arrayList3 = if (jSONArray == null) null else {
                    val arrayList4 = ArrayList<ChallengeSelectOption>()
                    val length = jSONArray.length()
                    for (index in 0 until length) {
                        val jSONObject2 = jSONArray.optJSONObject(index)
                        if (jSONObject2 != null) {
                            // Each option object contributes only its first key and that key's
                            // value as text: {"1":"Text"} gives the option ("1", "Text").
                            val next2 = jSONObject2.keys().next()
                            val optionText = jSONObject2.optString(next2)
                            arrayList4.add(ChallengeSelectOption(next2, optionText))
                        }
                    }
                    arrayList4
                }
                // Unlike acsHTML, an absent refresh value reaches initialize as "" rather
                // than null.
                val refreshHtml = initialize(obj.optString("acsHTMLRefresh"))
                val optString9 = obj.optString("challengeInfoHeader")
                val optString10 = obj.optString("challengeInfoLabel")
                val optString11 = obj.optString("challengeInfoText")
                val optString12 = obj.optString("challengeAddInfo")
                val optString13 = obj.optString("expandInfoLabel")
                val optString14 = obj.optString("expandInfoText")
                val optJSONObject = obj.optJSONObject("issuerImage")
                // Missing image sizes come through as empty strings.
                val imageSet = if (optJSONObject == null) null else {
                    ImageSet(
                        optJSONObject.optString("medium"),
                        optJSONObject.optString("high"),
                        optJSONObject.optString("extraHigh")
                    )
                }
                val optString15 = obj.optString("oobAppURL")
                val optString16 = obj.optString("oobAppLabel")
                val optJSONObject2 = obj.optJSONObject("psImage")
                val imageSet2 = if (optJSONObject2 == null) null else {
                    ImageSet(
                        optJSONObject2.optString("medium"),
                        optJSONObject2.optString("high"),
                        optJSONObject2.optString("extraHigh")
                    )
                }
                val optString17 = obj.optString("whitelistingInfoText")
                val optString18 = obj.optString("whyInfoLabel")
                val optString19 = obj.optString("whyInfoText")

                // The interim response leaves the transaction status empty.
                creator = ChallengeResponse(
                    threeDsServerTransId, acsTransId, decodedHtml, refreshHtml, uiType,
                    challengeCompletionInd, optString9, optString10, optString11, optString12,
                    challengeInfoTextIndicator, arrayList3, optString13, optString14, imageSet,
                    list, messageVersion, optString15, optString16, uiLabel19, imageSet2,
                    optString7, sdkTransId, uiLabel11, optString17, optString18, optString19, ""
                )
            }

            // Only interim responses carry a UI type, so final ones skip this check.
            val type = creator.uiType
            if (type != null) {
                // Html needs a non-blank decoded acsHtml. Every other type needs at least one
                // non-blank common text field; then OutOfBand needs an app URL, app label or
                // continue label, select types need at least one option and a submit label, and
                // the rest need a submit label. Example: a SingleSelect with a header and two
                // options but a blank submit label is rejected.
                val hasMessage: Boolean = when (type) {
                    UiType.Html -> {
                        val value = creator.acsHtml
                        !(value == null || value.isBlank())
                    }
                    else -> {
                        val commonFields = listOf(
                            creator.challengeInfoHeader, creator.challengeInfoLabel, creator.challengeInfoText,
                            creator.whyInfoLabel, creator.whyInfoText, creator.expandInfoLabel,
                            creator.expandInfoText, creator.resendInformationLabel
                        )
                        if (commonFields.none { !(it == null || it.isBlank()) }) {
                            false
                        } else if (type == UiType.OutOfBand) {
                            val oobFields = listOf(creator.oobAppUrl, creator.oobAppLabel, creator.oobContinueLabel)
                            oobFields.any { !(it == null || it.isBlank()) }
                        } else if ((type == UiType.SingleSelect || type == UiType.MultiSelect) &&
                            creator.challengeSelectOptions.isNullOrEmpty()
                        ) {
                            false
                        } else {
                            val value = creator.submitAuthenticationLabel
                            !(value == null || value.isBlank())
                        }
                    }
                }
                if (!hasMessage) {
                    throw ProtocolErrors.requiredDataElementMissing("UI fields missing")
                }
            }
            return creator
        }

        /**
         * Thrown when a lateinit property is read before it is set; the trace is trimmed to start
         * at the caller, like the null checks above.
         */
        @JvmStatic
        fun throwLateinitError(propertyName: String) {
            val exception = androidx.datastore.preferences.protobuf.s0_2(
                "lateinit property $propertyName has not been initialized"
            )
            sanitizeStackTrace(ChallengeUtils::class.java.name, exception)
            throw exception
        }

        /**
         * Loads a drawable from targetContext, applying theme when given. While enabled, it wraps
         * targetContext in a ContextThemeWrapper; a NoClassDefFoundError clears enabled so this
         * and later calls go straight to ResourcesCompat. An IllegalStateException is rethrown
         * when both contexts belong to the same package and retried without the theme otherwise. A
         * missing resource falls through to ResourcesCompat.
         */
        @JvmStatic
        fun getThemedDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable {
            try {
                if (enabled) {
                    val wrappedContext = if (theme != null) ContextThemeWrapper(targetContext, theme) else targetContext
                    return ContextCompat.getDrawable(wrappedContext, resId)!!
                }
            } catch (e: NoClassDefFoundError) {
                enabled = false
            } catch (e: IllegalStateException) {
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(targetContext, resId)!!
            } catch (e: Resources.NotFoundException) {
                // Falls back to a plain resources lookup below.
            }
            // Without an explicit theme, targetContext's own theme is used.
            val theme1 = theme ?: targetContext.theme
            return ResourcesCompat.getDrawable(targetContext.resources, resId, theme1)!!
        }

        /**
         * Big-endian encoding of the low length bytes of value: (3, 258) gives 00 01 02. With
         * length below 8 the higher bytes of value are dropped, and above 8 the extra leading
         * bytes are zero.
         */
        @JvmStatic
        fun longToBytes(length: Int, value: Long): ByteArray {
            val bytes = ByteArray(length)
            var remaining = value
            for (index in length - 1 downTo 0) {
                bytes[index] = remaining.toInt().toByte()
                remaining = remaining ushr 8
            }
            return bytes
        }

        /**
         * Remembers one DeferredAnimation per transition and removes it from the transition when
         * it leaves the composition. While the transition is being seeked, it pushes the current
         * segment's initial and target values and its spec into the animation.
         */
        @Composable
        @JvmStatic
        fun <S, T, V : AnimationVector> Transition<S>.rememberDeferredAnimation(
            typeConverter: TwoWayConverter<T, V>,
            label: String = "DeferredAnimation"
        ): Transition<S>.DeferredAnimation<T, V> {
            // Keyed on the transition only; a different typeConverter or label on a later
            // composition keeps the first animation.
            val deferredAnimation = remember(this) { DeferredAnimation(typeConverter, label) }
            DisposableEffect(deferredAnimation) {
                onDispose { removeAnimation(deferredAnimation) }
            }
            if (isSeeking) {
                val deferredValue = deferredAnimation.data
                if (deferredValue != null) {
                    val initialValue = deferredValue.targetValueByState(segment.initialState)
                    val targetValue = deferredValue.targetValueByState(segment.targetState)
                    val animationSpec = deferredValue.transitionSpec(segment)
                    deferredValue.animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
                }
            }
            return deferredAnimation
        }

        /**
         * Remembers a TransitionAnimationState for transition and registers it with the transition
         * while it stays in the composition. Each composition updates it: both ends while seeking,
         * only the target otherwise.
         */
        @Composable
        @JvmStatic
        fun <S, T, V : AnimationVector> rememberAnimatedValue(
            transition: Transition<S>,
            value: T,
            value2: T,
            animationSpec: FiniteAnimationSpec<T>,
            typeConverter: TwoWayConverter<T, V>,
            label: String
        ): Transition<S>.TransitionAnimationState<T, V> {
            val animatedValue = remember(transition) {
                transition.TransitionAnimationState(
                    value,
                    typeConverter.convertToVector(value2).newInstance(),
                    typeConverter,
                    label
                )
            }
            if (transition.isSeeking) {
                animatedValue.updateInitialAndTargetValue(value, value2, animationSpec)
            } else {
                animatedValue.updateTargetValue(value2, animationSpec)
            }
            DisposableEffect(animatedValue) {
                transition.addAnimation(animatedValue)
                onDispose { transition.removeAnimation(animatedValue) }
            }
            return animatedValue
        }

        /**
          * Builds an AES-GCM cipher with a 16 byte tag for [keySpec], [nonce] and optional
          * [associatedText]. Rejects reusing the previous nonce with the same key when encrypting.
          */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createGcmCipher(
            keySpec: SecretKeySpec,
            forEncryption: Boolean,
            nonce: ByteArray?,
            associatedText: ByteArray?,
        ): GcmBlockCipher {
            // The engine is first initialised in the caller's direction and then again for
            // encryption below, since GCM uses only the forward block function.
            val engine = AesEngine()
            engine.workingKey = null
            engine.init(forEncryption, KeyParam(keySpec.encoded))
            val cipher = GcmBlockCipher()
            val multiplier = TableMultiplier(7)
            cipher.cipher = engine
            cipher.multiplier = multiplier
            val keyParam = KeyParam(keySpec.encoded)
            val nonceCopy = ByteArrays.cloneOrNull(nonce)
            val aadCopy = ByteArrays.cloneOrNull(associatedText)
            cipher.forEncryption = forEncryption
            cipher.mac = null
            cipher.initialised = true
            val newNonce = ByteArrays.cloneOrNull(nonceCopy)
            cipher.initialAad = ByteArrays.cloneOrNull(aadCopy)
            cipher.macSize = 16
            // Decryption keeps room for one block plus the 16-byte tag, because the tag cannot be
            // told apart from ciphertext until the input ends; encryption needs one block.
            cipher.buffer = ByteArray(if (forEncryption) 16 else 32)
            // A missing or empty nonce is rejected before the hash subkey is derived.
            if (newNonce == null || newNonce.size < 1) {
                throw IllegalArgumentException("IV must be at least 1 byte")
            }
            if (forEncryption) {
                val lastNonce = cipher.nonce
                if (lastNonce != null && Arrays.equals(lastNonce, newNonce)) {
                    val lastKey = cipher.lastKey
                    if (lastKey != null && Arrays.equals(lastKey, keyParam.key)) {
                        throw IllegalArgumentException("cannot reuse nonce for GCM encryption")
                    }
                }
            }
            cipher.nonce = newNonce
            cipher.lastKey = keyParam.key
            // Re-initialised for encryption, because GCM derives the hash subkey and the keystream
            // with the forward cipher only.
            engine.init(true, keyParam)
            val hashSubkey = ByteArray(16)
            cipher.hashSubkey = hashSubkey
            // Encrypting the all-zero block in place gives the hash subkey H.
            engine.processBlock(hashSubkey, hashSubkey)
            val subkey = cipher.hashSubkey
            val table = multiplier.table as Array<LongArray>?
            // Rebuild the multiplication table unless it was built for this hash subkey already.
            run tableSetup@{
                if (table == null) {
                    multiplier.table = Array(256) { LongArray(2) }
                } else {
                    // Comparison without early exit: diff stays 0 only when all 16 bytes of the
                    // stored key equal the new subkey.
                    val current = multiplier.hashKey as ByteArray
                    var diff = 0
                    for (i in 0 until 16) {
                        diff = diff or (current[i].toInt() xor subkey[i].toInt())
                    }
                    // Turns diff into -1 when it is 0 and into 0 otherwise without branching on
                    // key bytes: for 0, ((0 | 0) - 1) shr 31 is -1; for any other diff, (diff ushr
                    // 1) or (diff and 1) is positive, so subtracting 1 leaves a non-negative value
                    // and 0. A non-zero byte means the table already matches this subkey.
                    if (((((diff ushr 1) or (diff and 1)) - 1) shr 31).toByte() != 0.toByte()) {
                        return@tableSetup
                    }
                }
                // The subkey is kept as a separate 16-byte array, so later calls can compare
                // against it.
                val keyBytes = ByteArray(16)
                multiplier.hashKey = keyBytes
                for (i in 0 until 16) {
                    keyBytes[i] = subkey[i]
                }
                val storedKey = multiplier.hashKey as ByteArray
                // Row 1 first receives H as two big-endian 64-bit words, high half first.
                val row = (multiplier.table as Array<LongArray>)[1]
                var offset = 0
                for (i in 0 until 2) {
                    row[i] = ((getIntBigEndian(storedKey, offset).toLong() and 0xffffffffL) shl 32) or
                        (getIntBigEndian(storedKey, offset + 4).toLong() and 0xffffffffL)
                    offset += 8
                }
                // Row 1 is then shifted right by 7 bits across both words; the 7 bits leaving the
                // low word are folded back into the high word at shifts 0, 1, 2 and 7, the
                // reduction for GCM's field polynomial.
                val first = (multiplier.table as Array<LongArray>)[1]
                val high = first[0]
                val low = first[1]
                val carry = low shl 57
                first[0] = (high ushr 7) xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
                first[1] = (high shl 57) or (low ushr 7)
                // Each even row is the row at half its index shifted left by one bit across both
                // words; when that row's top bit is set, the mask folds the constant into the high
                // word and sets the lowest bit of the low word. Each odd row is its even neighbour
                // xor row 1, so row 3 equals row 2 xor row 1.
                for (index in 2 until 256 step 2) {
                    val rows = multiplier.table as Array<LongArray>
                    val half = rows[index shr 1]
                    val doubled = rows[index]
                    val halfHigh = half[0]
                    val halfLow = half[1]
                    val mask = halfHigh shr 63
                    val doubledHigh = ((halfHigh xor (mask and 0xe100000000000000uL.toLong())) shl 1) or (halfLow ushr 63)
                    doubled[0] = doubledHigh
                    val doubledLow = (-mask) or (halfLow shl 1)
                    doubled[1] = doubledLow
                    val base = rows[1]
                    val next = rows[index + 1]
                    next[0] = doubledHigh xor base[0]
                    next[1] = base[1] xor doubledLow
                }
            }
            cipher.exponentiator = null
            val counterBlock = ByteArray(16)
            cipher.counterBlock0 = counterBlock
            val currentNonce = cipher.nonce
            // A 12-byte nonce is used directly as the first counter block, with the last byte set
            // to 1, as GCM specifies for that length.
            if (currentNonce.size == 12) {
                System.arraycopy(currentNonce, 0, counterBlock, 0, currentNonce.size)
                cipher.counterBlock0[15] = 1
            } else {
                // Nonces of other lengths are hashed together with their bit length.
                val length = currentNonce.size
                var position = 0
                while (position < length) {
                    cipher.hashPartial(position, Math.min(length - position, 16), counterBlock, currentNonce)
                    position += 16
                }
                val lengthBlock = ByteArray(16)
                // The length block holds the nonce's bit length in its last 8 bytes: a 16-byte
                // nonce puts 128 there.
                putLongBigEndian(lengthBlock, cipher.nonce.size * 8L, 8)
                val blockZero = cipher.counterBlock0
                StyleBase.xor(blockZero, lengthBlock)
                cipher.multiplier.multiply(blockZero)
            }
            cipher.hashState = ByteArray(16)
            cipher.aadHashState = ByteArray(16)
            cipher.aadHashStatePre = ByteArray(16)
            cipher.aadBlock = ByteArray(16)
            cipher.aadBlockPos = 0
            cipher.aadLength = 0L
            cipher.aadLengthPre = 0L
            // The running counter starts as a copy of counter block 0, which itself is left
            // unchanged.
            cipher.counter = ByteArrays.cloneOrNull(cipher.counterBlock0)
            cipher.blocksRemaining = -2
            cipher.bufferOffset = 0
            cipher.totalLength = 0L
            val initialAad = cipher.initialAad
            if (initialAad != null) {
                // Associated data given here is absorbed at once, so the returned cipher is ready
                // for message bytes.
                cipher.processAad(initialAad, initialAad.size)
            }
            return cipher
        }

        /**
         * Reads the motion duration scale from the coroutine context, 1 when none is installed; a
         * negative scale fails check with IllegalStateException. updateAnimationValue divides
         * elapsed time by it, and 0 makes an animation jump to its end.
         */
        @JvmStatic
        fun CoroutineContext.motionDurationScaleFactor(): Float {
            val scale = get(UiDefaults.motionDurationScaleKey) as MotionDurationScale?
            val factor: Float = scale?.scaleFactor() ?: 1.0f
            check(factor >= 0.0f)
            return factor
        }

        /**
         * Keeps at most 127 characters: a 200-character string gives its first 127.
         */
        @JvmStatic
        fun truncateTo127(value: String): String = if (value.length <= 127) value else value.substring(0, 127)

        /**
         * Parses values[index] as one bezier control value: text that is not a number throws
         * NumberFormatException, and a value outside [0, 1] such as 1.2 throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseControlPoint(index: Int, values: Array<String>): Float {
            val parseFloat = values[index].toFloat()
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $parseFloat"
                )
            }
            return parseFloat
        }

        @JvmStatic
        fun createEasingSpec(duration: Int, delay: Int, easing: Easing): TweenSpec =
            TweenSpec(duration, delay, easing)

        @JvmStatic
        fun emptySnapshot(index: Int): ListSnapshot {
            return ListSnapshot(index, emptyList(), emptyList())
        }

        /**
         * Bits 1, 2 and 4 of defaults select 300 for duration, 0 for delay and
         * EasingDefaults.DEFAULT for easing.
         */
        @JvmStatic
        fun createDefaultEasingSpec(
            duration: Int, delay: Int, easing: Easing?, defaults: Int
        ): TweenSpec = createEasingSpec(
            if ((defaults and 1) != 0) 300 else duration,
            if ((defaults and 2) != 0) 0 else delay,
            if ((defaults and 4) != 0) EasingDefaults.DEFAULT else easing!!
        )

        @JvmField
        var flags: Long = 0L

        @JvmField
        var alternateReflectedMethod: Method? = null

        @JvmField
        var glideComponent: com.bumptech.glide.c_2? = null

        /**
         * Reads fieldName as a UUID: blank or absent is a required-element error, and text that
         * UUID.fromString rejects is an invalid-format error for that field.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseUuid(json: JSONObject, fieldName: String): UUID {
            val value = json.optString(fieldName)
            if (value == null || StringUtils.isBlank(value)) {
                throw ProtocolErrors.requiredDataElementMissing(fieldName)
            }
            try {
                val uuid = UUID.fromString(value)
                checkNotNullExpressionValue(uuid, "fromString(...)")
                return uuid
            } catch (failure: Throwable) {
                if (Outcome.exceptionOrNull(hc.FailureResult(failure)) == null) {
                    throw androidx.fragment.app.A_2(11, 0)
                }
                throw ProtocolErrors.invalidDataElementFormat(fieldName)
            }
        }

        /**
         * Parses a yes/no field and returns true only for "Y". A required field must exist; a
         * present value outside ProtocolValues.yesNoValues is an invalid-format error, except that
         * a blank required value is reported as missing. An absent optional field gives false.
         */
        @JvmStatic
        fun optBooleanStrict(json: JSONObject, fieldName: String, required: Boolean): Boolean {
            val string: String?
            if (required) {
                if (!json.has(fieldName)) {
                    throw ProtocolErrors.requiredDataElementMissing(fieldName)
                }
                string = json.getString(fieldName)
            } else {
                string = if (json.has(fieldName)) json.getString(fieldName) else null
            }
            if (string != null && !ProtocolValues.yesNoValues.contains(string)) {
                throw if (required && StringUtils.isBlank(string)) {
                    ProtocolErrors.requiredDataElementMissing(fieldName)
                } else {
                    ProtocolErrors.invalidDataElementFormat(fieldName)
                }
            }
            return "Y" == string
        }

        /**
         * Passes exception to the context's CoroutineExceptionHandler when one is installed. With
         * none installed, or when the handler itself throws, the failure goes to f_2.H0 with the
         * context. A handler failure is reported as a RuntimeException with the handler's error as
         * cause and the original as suppressed, unless the handler rethrew the same object.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler = context.get(CoroutineExceptionHandler)
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (handlerError: Throwable) {
                var reported: Throwable = exception
                if (exception !== handlerError) {
                    val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                    runtimeException.addSuppressed(exception)
                    reported = runtimeException
                }
                com.bumptech.glide.f_2.H0(context, reported)
                return
            }
            com.bumptech.glide.f_2.H0(context, exception)
        }

        /**
         * Bit 2 of defaults selects mode 1; mode is checked by Checks.checkEnumValue under the
         * name repeatMode, and the start offset is 0.
         */
        @JvmStatic
        fun repeatableSpec(animation: DurationSpec, repeatMode: Int, defaults: Int): RepeatableSpecification {
            var mode: Int = repeatMode
            if ((defaults and 2) != 0) {
                mode = 1
            }
            var startOffset: Long = 0
            Checks.checkEnumValue(mode, "repeatMode")
            return RepeatableSpecification(animation, mode, startOffset)
        }

        /**
         * Decodes Base64 URL-safe text into a UTF-8 string; null input, or input that fails to
         * decode, gives null.
         */
        @JvmStatic
        fun initialize(start: String?): String? {
            var decoded: String? = null
            if (start != null) {
                ChallengeResponse.CREATOR
                decoded = runCatching {
                    String(Base64.decode(start, Base64.URL_SAFE), Charsets.UTF_8)
                }.getOrNull()
            }
            return decoded
        }

        /**
         * Code for a payment route: fixed "google_pay" and "link", a card's details code, a saved
         * method's type code (null when it has no type) and a bank method's own code. Null gives
         * null, and any other route throws.
         */
        @JvmStatic
        fun paymentMethodCode(method: PaymentMethodRoute?): String? = when (method) {
            is GooglePayMethod -> "google_pay"
            is LinkMethod -> "link"
            is CardMethod -> method.details().code
            is SavedMethod -> method.paymentMethod.type?.code
            is BankMethod -> method.code
            null -> null
            else -> throw androidx.fragment.app.A_2(12, 0)
        }

        /**
         * Compares instead of subtracting, so extremes such as Int.MIN_VALUE against 1 still give
         * -1.
         */
        @JvmStatic
        fun compareInts(i1: Int, i2: Int): Int = if (i1 < i2) -1 else if (i1 == i2) 0 else 1

        // Capacity that holds expectedSize entries without rehashing at the default load factor.
        @JvmStatic
        fun createLinkedHashMap(expectedSize: Int): LinkedHashMap<Any?, Any?> {
            // Below 3 entries the capacity is expectedSize + 1; from 3 on it is expectedSize /
            // 0.75 + 1, so 12 gives 17, which the map rounds up to 32 with a resize threshold of
            // 24. From 2^30 on, Int.MAX_VALUE is used.
            val initialCapacity = if (expectedSize < 3) expectedSize + 1 else {
                if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
            }
            return LinkedHashMap<Any?, Any?>(initialCapacity)
        }

        /**
         * Rewrites a filter into an OR of ANDs. Children are converted first, joined again under
         * the original operator and simplified; a flat disjunction is returned as it is. Otherwise
         * the result must be a conjunction whose children are folded pairwise through
         * combineFilters, which distributes AND over OR: (a && (b || c)) becomes ((a && b) || (a
         * && c)).
         */
        @JvmStatic
        fun Filter.toDisjunctiveNormalForm(): Filter {
            validateFilter(this)
            if (this is SingleFilter) {
                return this
            }
            this as CompositeFilter
            // A one-child composite is unwrapped and its only child converted instead.
            if (Collections.unmodifiableList(this.filterList).size == 1) {
                return this.subFilters().get(0).toDisjunctiveNormalForm()
            }
            // Compute DNF filters for all sub-filters.
            val subFilters = ArrayList<Filter>()
            for (subFilter in Collections.unmodifiableList(filterList)) {
                subFilters.add(subFilter.toDisjunctiveNormalForm())
            }
            // Combine the sub-filters again with the original operator and simplify the result.
            val result = simplifyFilter(CompositeFilter(subFilters, operator))
            if (isFlatDisjunction(result)) {
                return result
            }
            // Our DNF filter result should always be a composite filter.
            Preconditions.hardAssert("field filters are already in DNF form.", result is CompositeFilter)
            val compositeResult = result as CompositeFilter
            Preconditions.hardAssert(
                "Disjunction of filters all of which are already in DNF form is itself in DNF form.",
                compositeResult.isConjunction(),
            )
            val disjunctiveSubFilters = compositeResult.filterList
            Preconditions.hardAssert(
                "Single-filter composite filters are already in DNF form.",
                Collections.unmodifiableList(disjunctiveSubFilters).size > 1,
            )
            // Combine the sub-filters one by one.
            var dnfFilter: Filter = Collections.unmodifiableList(disjunctiveSubFilters).get(0)
            for (dnfSubFilter in Collections.unmodifiableList(disjunctiveSubFilters).subList(1, disjunctiveSubFilters.size)) {
                dnfFilter = combineFilters(dnfFilter, dnfSubFilter)
            }

            return dnfFilter
        }

        /**
         * Replaces each [EqualityFilter] with a composite of EQUAL filters, one per value.
         */
        @JvmStatic
        fun Filter.expandEqualityFilters(): Filter {
            validateFilter(this)
            val result = ArrayList<Filter>()
            if (this is SingleFilter) {
                if (this is EqualityFilter) {
                    val filterEquality: SingleFilter = this
                    // Example: an EqualityFilter on f with values [1, 2] becomes (f EQUAL 1 || f
                    // EQUAL 2) under operator 2; an empty value list gives an empty composite.
                    for (filterValue: ValueItem in filterEquality.value.arrayValue().values()) {
                        result.add(
                            SingleFilter.create(
                                filterEquality.field,
                                FilterOp.EQUAL,
                                filterValue
                            )
                        )
                    }
                    return CompositeFilter(result, 2)
                } else {
                    // base case of recursion
                    return this
                }
            }
            this as CompositeFilter
            for (f: Filter in Collections.unmodifiableList(filterList)) {
                result.add(f.expandEqualityFilters())
            }
            // Composite filters keep their operator; only their leaves are expanded.
            return CompositeFilter(result, operator)
        }

        /**
         * Animatable whose initial value is visibilityThreshold and whose own visibility threshold
         * is 0.01.
         */
        @JvmStatic
        fun createFloatSpec(visibilityThreshold: Float): Animatable<Float, AnimationVector1D> {
            return Animatable(visibilityThreshold, Float.VectorConverter, 0.01f)
        }

        /**
         * Converts [sourceDuration] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertDuration(sourceDuration: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val tx = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
            // When the target unit is finer, converting one source unit gives a whole factor to
            // multiply by (seconds to milliseconds: 1000). When it is coarser that conversion
            // truncates to 0, so the inverse factor is divided instead: 1500 ms to seconds gives
            // 1500 / 1000 = 1.5.
            return when {
                tx > 0 -> sourceDuration * tx
                else -> sourceDuration / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
            }
        }

        /**
         * Reads shipping details from JSON: a missing address gives an empty AddressDetails, and
         * each text field is read through d_2.t0 under its snake_case key.
         */
        @JvmStatic
        fun parseShippingDetails(obj: JSONObject): ShippingDetails {
            val addressObj = obj.optJSONObject("address")
            val address = when (addressObj) {
                null -> AddressDetails()
                else -> {
                    val city = com.bumptech.glide.d_2.t0(addressObj, "city")
                    val country = com.bumptech.glide.d_2.t0(addressObj, "country")
                    val line1 = com.bumptech.glide.d_2.t0(addressObj, "line1")
                    val line2 = com.bumptech.glide.d_2.t0(addressObj, "line2")
                    val postalCode = com.bumptech.glide.d_2.t0(addressObj, "postal_code")
                    val state = com.bumptech.glide.d_2.t0(addressObj, "state")
                    AddressDetails(city, country, line1, line2, postalCode, state)
                }
            }
            val carrier = com.bumptech.glide.d_2.t0(obj, "carrier")
            val name = com.bumptech.glide.d_2.t0(obj, "name")
            val phone = com.bumptech.glide.d_2.t0(obj, "phone")
            val trackingNumber = com.bumptech.glide.d_2.t0(obj, "tracking_number")
            return ShippingDetails(address, carrier, name, phone, trackingNumber)
        }

        /**
         * Creates a [SpringSpec] at 0 whose vector holds [dampingRatio], or 0 when bit 2 of [mask] is set.
         */
        @JvmStatic
        fun createDefaultSpring(dampingRatio: Float, mask: Int): AnimationState<Float, AnimationVector1D> {
            // Both timestamps are Long.MIN_VALUE and the running flag is false, so the state has
            // run no frame yet.
            val initialVelocity = if ((mask and 2) != 0) 0.0f else dampingRatio
            return AnimationState(
                Float.VectorConverter,
                0.0f,
                AnimationVector1D(initialVelocity),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false,
            )
        }

        /**
         * Converts [sourceDuration] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertLongDuration(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and saturates at the Long bounds: 1500 ms to
            // seconds gives 1.
            return targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit)
        }

        // Only checks that frame is not null.
        @JvmStatic
        fun checkFrame(frame: Continuation<*>) {
        }

        // Registers the WebViewClient message handlers; a null api clears them.
        @JvmStatic
        fun setUpWebViewClient(binaryMessenger: db.BinaryMessenger, api: app.channel.WebViewClientApi?) {
            // The codec comes from the api's registrar when there is one, otherwise a new
            // PluginCodec; with a null api the default codec is still built, so the handlers can
            // be removed.
            val registrar: app.channel.PluginRegistrar? = if (api != null) (api as yb.WebViewClientProxy).registrar as app.channel.PluginRegistrar? else null
            val codec: db.MessageCodec = if (registrar != null) registrar.codec() else yb.PluginCodec()

            val constructorBasicMessageChannel = T9.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_defaultConstructor", codec)
            if (api != null) {
                // Handler index 0 serves the default-constructor channel and index 1 the
                // synchronous return-value setter; both wrap the same api.
                val handler = app.channel.WebViewClientChannelHandler(api, 0)
                constructorBasicMessageChannel.setMessageHandler(handler)
            } else {
                constructorBasicMessageChannel.setMessageHandler(null)
            }
            val basicMessageChannel = T9.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading", codec)

            if (api != null) {
                val handler = app.channel.WebViewClientChannelHandler(api, 1)
                basicMessageChannel.setMessageHandler(handler)
            } else {
                basicMessageChannel.setMessageHandler(null)
            }
        }

        /**
         * Turns a motion easing theme attribute into an interpolator. An unresolved attribute
         * gives default; a value that is not a string throws. A string of the form
         * cubic-bezier(x1,y1,x2,y2) or path(...) is parsed inline, and any other string is loaded
         * as an interpolator resource.
         */
        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attr: Int,
            default: Interpolator
        ): TimeInterpolator {
            val typedValue: TypedValue = TypedValue()
            if (!context.theme.resolveAttribute(attr, typedValue, true)) return default
            if (typedValue.type != TypedValue.TYPE_STRING) throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            val value: String = typedValue.string.toString()
            if (!isFunctionCallOf(value, "cubic-bezier") && !isFunctionCallOf(value, "path")) {
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }
            return if (isFunctionCallOf(value, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", so the substring is the comma list between
                // the parentheses: "cubic-bezier(0.4,0,0.2,1)" gives four points.
                val points: Array<String> = ",".toPattern().split(value.substring(13, value.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                PathInterpolatorCompat.create(
                    parseControlPoint(0, points),
                    parseControlPoint(1, points),
                    parseControlPoint(2, points),
                    parseControlPoint(3, points)
                )
            } else {
                if (!isFunctionCallOf(value, "path")) throw IllegalArgumentException("Invalid motion easing type: $value")
                PathInterpolatorCompat.create(
                    PathParser.createPathFromPathData(value.substring(5, value.length - 1))
                )
            }
        }

        /**
         * Same text as nonFiniteFloatError, but naming the map key whose value was not finite.
         */
        fun unexpectedFloatMessage(number: Number, key: String, output: String): String {
            return "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsize(-1, output)
        }

        /**
         * Animates a float from initialValue to targetValue with animationSpec: it builds a
         * TargetAnimation and a fresh state holder, wraps block in an AnimationCallback and hands
         * them to runAnimationLoop. The result is COROUTINE_SUSPENDED while suspended and Unit
         * once the loop has finished.
         */
        @JvmStatic
        fun animateFloatValue(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimationSpecification, block: (Any?, Any?) -> Unit, continuation: Continuation<Any?>): Any {
            val converter = VectorConverters.floatConverter
            val boxedInitial: Any = initialValue
            val boxedTarget: Any = targetValue
            val boxedVelocity: Any = initialVelocity
            val velocity = converter.convertToVector.invoke(boxedVelocity) as AnimationVector?
            val velocityVector = velocity ?: (converter.convertToVector.invoke(boxedInitial) as AnimationVector).newInstance()
            val animation = TargetAnimation(animationSpec, converter, boxedInitial, boxedTarget, velocityVector)
            val state = AnimationStateHolder(converter, boxedInitial, velocityVector, 56)
            var result: Any = runAnimationLoop(state, animation, Long.MIN_VALUE, AnimationCallback(0, block, converter), continuation)
            val suspended = COROUTINE_SUSPENDED
            val unit = UnitValue.INSTANCE
            if (result !== suspended) {
                result = unit
            }
            return if (result === suspended) result else unit
        }

        /**
         * Copies a run's value, velocity, timestamps and running flag into state. The velocity is
         * copied element by element into state's existing vector, so the holder keeps its own
         * vector instance.
         */
        @JvmStatic
        fun updateTransitionState(run: AnimationRun, state: AnimationStateHolder) {
            checkNotNullParameter(run, "<this>")
            checkNotNullParameter(state, "state")
            state.value = run.value
            val target = state.velocityVector
            val source = run.velocityVector
            checkNotNullParameter(target, "<this>")
            checkNotNullParameter(source, "source")
            val size = target.size
            for (index in 0 until size) {
                target[index] = source[index]
            }
            state.finishedTimeNanos = run.finishedTimeNanos
            state.lastFrameTimeNanos = run.lastFrameTimeNanos
            state.isRunning = run.isRunning
        }

        /**
         * Coroutine state machine that drives a TimedAnimation frame by frame. Label 0 is the
         * first entry: with startTime Long.MIN_VALUE the first frame is awaited and the run starts
         * there, otherwise the run starts at startTime at once. Labels 1 and 2 resume after the
         * first frame and after each later one. The loop returns Unit once the run stops; a
         * CancellationException stops the run and is rethrown.
         */
        @JvmStatic
        fun runAnimationLoop(state: AnimationStateHolder, animation: TimedAnimation, startTime: Long, block: (Any?) -> Unit, continuation: Continuation<Any?>): Any {
            var currentState = state
            var currentAnimation = animation
            val frames: AnimateContinuation
            // A set sign bit marks a resumption of an existing frame.
            if (continuation is AnimateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // Removing the sign bit leaves in label the step to resume from.
                continuation.label -= Int.MIN_VALUE
                frames = continuation
            } else {
                // A fresh continuation wraps the caller's on first entry; it keeps the locals that
                // must survive each suspension.
                frames = AnimateContinuation(continuation)
            }
            val result = frames.result
            val suspended = COROUTINE_SUSPENDED
            val scaleKey = MotionScaleKey.key
            val runRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val currentBlock: (Any?) -> Unit
            var cancellation: CancellationException? = null
            when (frames.label) {
                0 -> {
                    com.bumptech.glide.d_2.E0(result)
                    // Value and velocity at play time 0 seed the run that the first frame callback
                    // starts.
                    val initialValue = animation.getValueFromNanos(0L)
                    val initialVelocity = animation.getVelocityVectorFromNanos(0L)
                    runRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    currentBlock = block
                    if (startTime == Long.MIN_VALUE) {
                        try {
                            // The scale is read for each frame request, so a change of scale takes
                            // effect from the next frame.
                            val durationScale = frames.context.motionDurationScaleFactor()
                            val frameCallback = StartFrameCallback(runRef, initialValue, animation, initialVelocity, state, durationScale, block)
                            frames.state = state
                            frames.animation = animation
                            frames.block = block
                            frames.runRef = runRef
                            // label 1 is stored before the frame request, so a resumption
                            // continues in the 1 branch with the fields saved just above.
                            frames.label = 1
                            val frameResult: Any?
                            if (animation.isInfinite) {
                                MotionScaleChecks.verify(frames.context.get(scaleKey))
                                frameResult = com.bumptech.glide.f_2.E0(frames.context).e(frameCallback, frames)
                            } else {
                                val wrapped = FrameLambda(4, frameCallback)
                                frameResult = com.bumptech.glide.f_2.E0(frames.context).e(wrapped, frames)
                            }
                            // The frame callback resumes this continuation later, re-entering in
                            // the 1 branch.
                            if (frameResult === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    } else {
                        try {
                            // A known start time starts the run without waiting: its first value
                            // is computed for startTime itself, so an animation resumed from its
                            // last frame time continues where it was.
                            val run = AnimationRun(initialValue, animation.typeConverter, initialVelocity, startTime, animation.targetValue, startTime, StateUpdateLambda(1, state))
                            updateAnimationValue(run, startTime, frames.context.motionDurationScaleFactor(), animation, state, block)
                            runRef.element = run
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
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            if (cancellation == null) {
                // Leaves by returning Unit once the run has stopped, by suspending for the next
                // frame, or through a CancellationException.
                while (true) {
                    try {
                        val current = runRef.element
                        // runRef is filled by the start callback or by the immediate start above
                        // before this loop reads it.
                        checkNotNull(current)
                        if (!(current as AnimationRun).isRunning) {
                            return UnitValue.INSTANCE
                        }
                        val durationScale = frames.context.motionDurationScaleFactor()
                        val frameCallback = NextFrameCallback(runRef, durationScale, currentAnimation, currentState, currentBlock)
                        frames.state = currentState
                        frames.animation = currentAnimation
                        frames.block = currentBlock
                        frames.runRef = runRef
                        // label 2 marks a resumption after a later frame.
                        frames.label = 2
                        val frameResult: Any?
                        if (currentAnimation.isInfinite) {
                            MotionScaleChecks.verify(frames.context.get(scaleKey))
                            frameResult = com.bumptech.glide.f_2.E0(frames.context).e(frameCallback, frames)
                        } else {
                            val wrapped = FrameLambda(4, frameCallback)
                            frameResult = com.bumptech.glide.f_2.E0(frames.context).e(wrapped, frames)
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
            val lastRun = runRef.element as AnimationRun?
            if (lastRun != null) {
                lastRun.isRunning = false
            }
            val finishedRun = runRef.element as AnimationRun?
            if (finishedRun != null && finishedRun.lastFrameTimeNanos == currentState.lastFrameTimeNanos) {
                currentState.isRunning = false
            }
            // cancellation is set on every path that reaches here without returning.
            throw cancellation!!
        }

        /**
         * Animates state's value towards targetValue with a default spring (bits 1, 2 and 4 set:
         * damping 1.0, stiffness 1500, no threshold), from state's current value and velocity.
         * continueFromLastFrame starts at state's last frame time instead of waiting for a new
         * first frame.
         */
        @JvmStatic
        fun resumeAnimation(state: AnimationStateHolder, targetValue: Float?, continueFromLastFrame: Boolean, block: (Any?) -> Unit, continuation: Continuation<Any?>): Any {
            val spring = createSpring(0.0f, 0.0f, null, 7)
            val value = state.value
            val velocity = state.velocityVector
            val result = runAnimationLoop(state, TargetAnimation(spring, state.typeConverter, value, targetValue, velocity), if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE, block, continuation)
            return if (result === COROUTINE_SUSPENDED) result else UnitValue.INSTANCE
        }

        // Advances the animation state to the given frame time, then passes it to the callback.
        @JvmStatic
        fun updateAnimationValue(
            animationState: AnimationRun,
            frameTime: Long,
            playTime: Float,
            animation: TimedAnimation,
            anim: AnimationStateHolder,
            action: (Any?) -> Unit,
        ) {
            // A zero playTime takes the value from the animation instead of dividing by it.
            // Otherwise the difference frameTime - animationState.startTimeNanos is divided by playTime; for
            // example, 1_000_000 with playTime 2.0 gives 500_000.
            val playTimeNanos = if (playTime == 0f) {
                animation.durationNanos
            } else {
                ((frameTime - animationState.startTimeNanos) / playTime).toLong()
            }
            // The frame time is stored whatever play time was used, so finishedTimeNanos below
            // takes this frame's time.
            animationState.lastFrameTimeNanos = frameTime
            val value = animation.getValueFromNanos(playTimeNanos)
            animationState.value = value
            val velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
            animationState.velocityVector = velocityVector
            // Once the animation reports completion at this time, animationState.finishedTimeNanos takes this
            // frame's time and the running flag is cleared. Only after that is the callback
            // invoked.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                animationState.finishedTimeNanos = animationState.lastFrameTimeNanos
                animationState.isRunning = false
            }
            // state mirrors the run before the callback, so the callback can read either and see
            // the same values.
            updateTransitionState(animationState, anim)
            action.invoke(animationState)
        }

        /**
         * Remembers the value produced by [init], restoring it from the saveable registry when one is
         * present. Bit 2 of [defaults] selects the automatic saver.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver?,
            init: () -> Any?,
            composer: Composer,
            defaults: Int,
        ): Any? {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(441892779)
            var currentSaver = saver
            if ((defaults and 2) != 0) {
                currentSaver = Savers.AUTO_SAVER
            }
            composerImpl.startReplaceableGroup(1059366469)
            val keyHash = composerImpl.compoundKeyHash
            com.bumptech.glide.f_2.d0(36)
            // The restore key is the compound key hash in base 36 (1295 gives "zz"), so the same
            // call site finds the same key after recreation.
            val key = Integer.toString(keyHash, 36)
            composerImpl.endReplaceableGroup()
            val typedSaver = currentSaver as Saver
            val registry = composerImpl.consume(SaveableLocals.LocalRegistry) as SaveableStateRegistry?
            val inputsCopy = Arrays.copyOf(inputs, inputs.size)
            composerImpl.startReplaceableGroup(-568225417)
            var invalid = false
            // Any changed input invalidates the remembered value; with no inputs the value is kept
            // once created.
            for (input in inputsCopy) {
                invalid = invalid or composerImpl.changed(input)
            }
            var value = composerImpl.rememberedValue()
            if (invalid || value === Composer.Empty) {
                // On invalidation a value still held by the registry under key is restored first;
                // init runs only when nothing is found or the restore gives null.
                val restored = registry?.consumeRestored(key)
                value = if (restored != null) typedSaver.restore(restored) else null
                if (value == null) {
                    value = init.invoke()
                }
                composerImpl.updateRememberedValue(value)
            }
            composerImpl.endReplaceableGroup()
            // With a registry present, an effect keyed on registry and key receives the saver and
            // the current value.
            if (registry != null) {
                val saverState = com.bumptech.glide.d_2.x0(typedSaver, composerImpl)
                val valueState = com.bumptech.glide.d_2.x0(value, composerImpl)
                Effects.disposableEffect(registry, key, RegistryEntryEffect(registry, key, saverState, valueState, 4), composerImpl)
            }
            composerImpl.endReplaceableGroup()
            return value
        }

        /**
         * Customer sheet body in a column: the header (viewState's text or a string resource), the
         * payment option list wired to four callbacks remembered from viewActionHandler, an
         * optional mandate text, the confirm button when visible, and an error line. Bit 4 of
         * defaults replaces modifier with the empty modifier.
         */
        @JvmStatic
        fun SelmeNixScreen(
            viewState: CustomerSheetViewState,
            viewActionHandler: (Any?) -> Unit,
            paymentMethodNameProvider: (Any?) -> Any?,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerCore = composer as Composer
            composerCore.startRestartGroup(1248593812)
            val emptyModifier = Modifier
            val screenModifier = if ((defaults and 8) != 0) emptyModifier else modifier
            // Horizontal padding shared by the header, mandate text, button and error line.
            val horizontalPadding = Dimensions.dimension(2131100524, composerCore)

            // Column layout: measure policy, node creation and node setters
            composerCore.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composerCore)
            composerCore.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerCore.compoundKeyHash
            val localMap = composerCore.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val content = androidx.compose.ui.layout.a_2.l(screenModifier)
            // Nodes here need a androidx.compose.runtime.Applier<*>; any other applier goes to
            // ComposeHelpers.invalidApplier before a node is made.
            if (composerCore.applier !is androidx.compose.runtime.Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composerCore.startReusableNode()
            if (composerCore.inserting) {
                composerCore.createNode(nodeFactory)
            } else {
                composerCore.useNode()
            }
            NodeUpdates.set(composerCore, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdates.set(composerCore, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerCore.inserting || !areEqual(composerCore.rememberedValue(), compositeKeyHash)) {
                GroupHelpers.updateKeyHash(compositeKeyHash, composerCore, compositeKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, content, SkippableUpdater<ComposeUiNode>(composerCore), composerCore, 2058660585)

            composerCore.startReplaceableGroup(2144020270)
            val headerText = viewState.headerText
            // A null header text falls back to resource 2131886608.
            val header = headerText ?: ComposeHelpers.stringResource(2131886608, composerCore)
            composerCore.endReplaceableGroup()
            val largeSpacing = 20f
            ShowText(
                header,
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0f, 0.0f, 0.0f, largeSpacing, 7),
                    horizontalPadding, 0.0f, 2
                ),
                composerCore, 0, 0
            )
            val paymentMethods = viewState.paymentOptionItems
            val imageLoaderFlag = viewState.paymentMethodImageLoader
            val colorProviderFlag = viewState.paymentMethodColorProvider
            // Items are rebuilt on every composition from the view state; the selected option is
            // then looked up among them.
            val paymentOptionItems = PaymentOptionBuilder.buildItems(
                paymentMethods, viewState.isEditing, false, paymentMethodNameProvider, imageLoaderFlag, colorProviderFlag
            )
            val paymentOption = PaymentOptionBuilder.findSelected(viewState.paymentOption, paymentOptionItems)

            // Callbacks derived from viewActionHandler are remembered until the handler changes
            composerCore.startReplaceableGroup(2144053423)
            // handlerBits is viewActionHandler's slot (bits 4-6) xor 0x30: a result above 32 means
            // the slot was neither 16 nor 32, so composer.changed decides, while a recorded 32
            // forces new callbacks. Example: 16 gives 32, not above 32, so the remembered
            // callbacks are reused without a check.
            val handlerBits = (changed and 0x70) xor 0x30
            val listChanged = handlerBits > 32 && composerCore.changed(viewActionHandler) || (changed and 0x30) == 32
            var listValue = composerCore.rememberedValue()
            val empty = Composer.Empty
            if (listChanged || listValue === empty) {
                // Each callback has its own group and remembered slot; the first constructor
                // argument tells the callbacks apart.
                listValue = HandlerCallback(6, viewActionHandler)
                composerCore.updateRememberedValue(listValue)
            }
            val listCallback = listValue as () -> Unit
            composerCore.endReplaceableGroup()
            composerCore.startReplaceableGroup(2144056433)
            val firstChanged = handlerBits > 32 && composerCore.changed(viewActionHandler) || (changed and 0x30) == 32
            var firstValue = composerCore.rememberedValue()
            if (firstChanged || firstValue === empty) {
                firstValue = HandlerAction(14, viewActionHandler)
                composerCore.updateRememberedValue(firstValue)
            }
            val firstItemHandler = firstValue as (Any?) -> Unit
            composerCore.endReplaceableGroup()
            composerCore.startReplaceableGroup(2144059439)
            val secondChanged = handlerBits > 32 && composerCore.changed(viewActionHandler) || (changed and 0x30) == 32
            var secondValue = composerCore.rememberedValue()
            if (secondChanged || secondValue === empty) {
                secondValue = HandlerAction(15, viewActionHandler)
                composerCore.updateRememberedValue(secondValue)
            }
            val secondItemHandler = secondValue as (Any?) -> Unit
            composerCore.endReplaceableGroup()
            composerCore.startReplaceableGroup(2144062416)
            val thirdChanged = handlerBits > 32 && composerCore.changed(viewActionHandler) || (changed and 0x30) == 32
            var thirdValue = composerCore.rememberedValue()
            if (thirdChanged || thirdValue === empty) {
                thirdValue = HandlerAction(16, viewActionHandler)
                composerCore.updateRememberedValue(thirdValue)
            }
            val thirdItemHandler = thirdValue as (Any?) -> Unit
            composerCore.endReplaceableGroup()
            val smallSpacing = 2f
            val listModifier = androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7)
            val isProcessing = viewState.isProcessing
            SheetWidgets.PaymentOptionsList(
                paymentOptionItems, paymentOption, viewState.editMode, isProcessing, listCallback, firstItemHandler,
                secondItemHandler, thirdItemHandler, listModifier, null, composerCore, 100663304, 512
            )

            composerCore.startReplaceableGroup(2144067871)
            val mandateText = viewState.mandateText
            if (mandateText != null) {
                // Mandate text is shown only when the state has one, with small vertical padding.
                MandateText.render(
                    mandateText,
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, smallSpacing, 1),
                        horizontalPadding, 0.0f, 2
                    ),
                    composerCore, 0, 0
                )
            }
            composerCore.endReplaceableGroup()

            composerCore.startReplaceableGroup(2144076212)
            // The confirm button and its remembered callback exist only while the state shows the
            // button; it is disabled and shows its progress while the sheet is processing.
            if (viewState.primaryButtonVisible) {
                val buttonLabel = StringResolver.resolve(viewState.primaryButtonLabel, composerCore)
                val processing = viewState.isProcessing
                val enabled = !processing
                val buttonModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.t(
                        TestTags.tag(emptyModifier, "SelmeNixConfirmButton"),
                        0.0f, largeSpacing, 0.0f, 0.0f, 13
                    ),
                    horizontalPadding, 0.0f, 2
                )
                composerCore.startReplaceableGroup(2144084441)
                // Same handler test as for the list callbacks, in its own group so it is
                // remembered only while the button is shown.
                val confirmChanged =
                    handlerBits > 32 && composerCore.changed(viewActionHandler) || (changed and 0x30) == 32
                var confirmValue = composerCore.rememberedValue()
                if (confirmChanged || confirmValue === empty) {
                    confirmValue = HandlerCallback(7, viewActionHandler)
                    composerCore.updateRememberedValue(confirmValue)
                }
                val confirmCallback = confirmValue as () -> Unit
                composerCore.endReplaceableGroup()
                SheetWidgets.PrimaryButton(
                    buttonLabel, enabled, confirmCallback, buttonModifier, processing, false, composerCore, 0, 32
                )
            }
            composerCore.endReplaceableGroup()

            composerCore.startReplaceableGroup(2144097369)
            val errorMessage = viewState.errorMessage
            val errorText = if (errorMessage != null) StringResolver.resolve(errorMessage, composerCore) else null
            composerCore.endReplaceableGroup()
            // The error line is emitted even without an error; it then receives null.
            com.bumptech.glide.e_2.SmallPrint(
                errorText,
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                        0.0f, 8f, 0.0f, 0.0f, 13
                    ),
                    horizontalPadding, 0.0f, 2
                ),
                composerCore, 0, 0
            )
            val restartScope = ColumnEnd.finish(composerCore, false, true, false, false)
            if (restartScope != null) {
                // The restart passes the resolved modifier and the original defaults.
                restartScope.updateScope(CustomerSheetRestart(
                    viewState, viewActionHandler, paymentMethodNameProvider, screenModifier, changed, defaults
                ))
            }
        }

        /** The header text of a sheet's view, lowered: [text] in the theme's title style. */
        @JvmStatic
        fun ShowText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            Lowered.compose(composer) { Text(text, modifier ?: Modifier, style = MaterialTheme.typography.h6) }
        }

        /**
         * Remembers a transition targeting targetState, drives it to the latest targetState on
         * every composition, and registers a disposable effect keyed on the transition. Bit 2 of
         * defaults makes the label null.
         */
        @JvmStatic
        fun rememberAnimatable(targetState: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): StateTransition {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(2029166765)
            val transitionLabel = if ((defaults and 2) != 0) null else label
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                // Created once for this call site; a later label does not replace it.
                remembered = StateTransition(MutableTargetState(targetState), transitionLabel)
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.endReplaceableGroup()
            val transition = remembered as StateTransition
            transition.animateTo(targetState, composerImpl, changed and 14 or (changed and 8 or 48))
            composerImpl.startReplaceableGroup(1157296644)
            val transitionChanged = composerImpl.changed(transition)
            var disposer = composerImpl.rememberedValue()
            if (transitionChanged || disposer === empty) {
                disposer = DisposableLambda(transition, 1)
                composerImpl.updateRememberedValue(disposer)
            }
            composerImpl.endReplaceableGroup()
            Effects.disposableEffect(transition, disposer as UnaryFunction, composerImpl)
            composerImpl.endReplaceableGroup()
            return transition
        }

        /**
         * Float animation from 0 to targetValue inside transition; bit 8 of defaults names it
         * "FloatAnimation".
         */
        @JvmStatic
        fun rememberFloatAnimation(transition: LoopingTransition, targetValue: Float, animationSpec: RepeatableSpecification, label: String?, composer: Composer, changed: Int, defaults: Int): LoopingAnimationState {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-644770905)
            val animationLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            val animationState = rememberValueAnimation(transition, 0.0f, targetValue, VectorConverters.floatConverter, animationSpec, animationLabel, composerImpl, 0)
            composerImpl.endReplaceableGroup()
            return animationState
        }

        /**
         * Remembers one LoopingAnimationState per call site, pushes the latest start, target and
         * spec into it after each composition, and ties its registration with transition to the
         * composition through a disposable effect keyed on the state.
         */
        @JvmStatic
        fun rememberValueAnimation(transition: LoopingTransition, initialValue: Number, targetValue: Number, typeConverter: VectorConverter, animationSpec: RepeatableSpecification, label: String?, composer: Composer, defaults: Int): LoopingAnimationState {
            val startNumber: Number = initialValue
            val converter: VectorConverter = typeConverter
            checkNotNullParameter(converter, "typeConverter")
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-1062847727)
            val animationLabel = if ((defaults and 16) != 0) "ValueAnimation" else label
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                val created = LoopingAnimationState(transition, initialValue, targetValue, converter, animationSpec, animationLabel)
                composerImpl.updateRememberedValue(created)
                remembered = created
            }
            composerImpl.endReplaceableGroup()
            val animationState = remembered as LoopingAnimationState
            Effects.sideEffect(ValueUpdateEffect(startNumber, animationState, targetValue, animationSpec), composerImpl)
            Effects.disposableEffect(animationState, AnimationCallback(1, transition, animationState), composerImpl)
            composerImpl.endReplaceableGroup()
            return animationState
        }

        /**
         * Draws painter at spec.size, tinted with the current palette's tint; label is handed to
         * the icon with it.
         */
        @JvmStatic
        fun drawLabel(spec: IconSpec, painter: IconPainter, label: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-202466975)

            composerImpl.startReplaceableGroup(-2124194779)
            val palette = composerImpl.consume(ThemeLocals.localPalette) as ColorPalette
            composerImpl.endReplaceableGroup()

            val tint = palette.tint

            IconComposables.icon(painter, label, androidx.compose.foundation.layout.d_2.l(Modifier, spec.size), tint, composerImpl, changed shr 3 and 112 or 8, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RestartLambda(changed, 20, spec, painter, label))
            }
        }

        /**
         * Shows painter inside an IconContainer; bits 2, 4 and 8 of defaults select the empty
         * modifier, IconSize.Medium and DefaultShapes.standard.
         */
        @JvmStatic
        fun ShowPainterBox(
            painter: ImagePainter,
            modifier: Modifier?,
            size: IconSize?,
            shape: OutlineShape?,
            contentDescription: String?,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerCore = composer as Composer
            composerCore.startRestartGroup(716371143)
            val boxModifier = if ((defaults and 2) != 0) Modifier else modifier
            val iconSize = if ((defaults and 4) != 0) IconSize.Medium else size
            val flags: Int
            val boxShape: OutlineShape?
            if ((defaults and 8) != 0) {
                val defaultShape = DefaultShapes.standard
                // With the default shape, its slot (bits 10-12) is cleared from changed, because
                // the value passed on is not the caller's.
                flags = changed and 0x1c00.inv()
                boxShape = defaultShape
            } else {
                boxShape = shape
                flags = changed
            }
            val content = com.bumptech.glide.d_2.J<(Composer, Int) -> Unit>(
                composerCore, -982781912, PainterContent(iconSize!!, painter, contentDescription, 0)
            )
            val shifted = flags shr 3
            // The icon container is the box this content is shown in.
            IconContainer(
                boxModifier!!, iconSize, boxShape!!, content, composerCore,
                (shifted and 0xe) or 0xc00 or (shifted and 0x70) or (shifted and 0x380), 0
            )
            val restartScope = composerCore.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PainterBoxRestart(painter, boxModifier, iconSize, boxShape, contentDescription, changed, defaults))
            }
        }

        /**
         * Info card whose content is built from count and text; it is skipped when both read 2 or
         * 6 (0x5b and 18) and bit 0 is clear.
         */
        @JvmStatic
        fun CountBadge(text: String, count: Int?, content: Composer?, changed: Int) {
            val composer = content as Composer
            composer.startRestartGroup(606920128)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyWithCount = if ((changed and 0x70) == 0) {
                dirty or (if (composer.changed(count)) 32 else 16)
            } else {
                dirty
            }
            if ((dirtyWithCount and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                InfoCard.Show(
                    null, null, null,
                    com.bumptech.glide.d_2.J(composer, 2100448978, IndexedContent(26, count, text)),
                    composer, 3072, 7
                )
            }
            val scope = composer.endRestartGroup()
            scope?.updateScope(IndexedRestart(text, count, changed, 18))
        }

        /**
         * Column with a title from resource 2131886718 above model's section list; modifier is
         * applied both to the column node and to the section list.
         */
        @JvmStatic
        fun SheetContent(model: SheetModel, initialModifier: Modifier, content: Composer?, changed: Int, defaults: Int) {
            var modifier = initialModifier
            val composer = content as Composer
            composer.startRestartGroup(-777233186)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Same skip test as CountBadge, for model and modifier.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val safeModifier = Modifier
                if (modifierDefault != 0) {
                    modifier = safeModifier
                }
                val intResource = DimensionResources.dimensionResource(2131100524, composer)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, UiDefaults.startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !areEqual(composer.rememberedValue(), keyHash)) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                GroupHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)

                ShowText(
                    ComposeHelpers.stringResource(2131886718, composer),
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.t(safeModifier, 0.0f, 0.0f, 0.0f, 20f, 7),
                        intResource, 0.0f, 2
                    ),
                    composer, 0, 0
                )
                SectionList.Show(model.content, modifier, composer, dirty and 0x70, 0)
                GroupHelpers.endColumn(composer, false, true, false, false)
            }
            val finalModifier = modifier
            val scope = composer.endRestartGroup()
            scope?.updateScope(RestartLambda(model, finalModifier, changed, defaults, 4))
        }

        @JvmField
        var glideInstance: com.bumptech.glide.c_2? = null

        /**
         * Copy of this state that keeps every field.
         */
        @JvmStatic
        fun AnimationState<Float, AnimationVector1D>.copied(): AnimationState<Float, AnimationVector1D> = copy()

        /**
         * Lays out the controller's fields whose identifiers are not hidden in one full-width row,
         * each with weight 1/n, with a divider after every field but the last. The divider's
         * height is read from a remembered size state, which is also handed to each field's layout
         * callback.
         */
        @JvmStatic
        fun weightedFieldRow(
            enabled: Boolean, controller: ControllerList, hiddenIdentifiers: Set<Any?>,
            lastIdentifier: OptionalScopeBlock?,

            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(652994833)
            val fields = controller.fields as Iterable<*>
            val list = ArrayList<Any?>()
            for (field in fields) {
                if (!hiddenIdentifiers.contains((field as OutlineTextFieldController).identifier())) {
                    list.add(field)
                }
            }
            composerImpl.startReplaceableGroup(1628104230)
            var rememberedSize = composerImpl.rememberedValue()
            val emptySlot = Composer.Empty
            if (rememberedSize === emptySlot) {
                rememberedSize = androidx.compose.runtime.mutableStateOf<Any?>(M0.d_2(0), structuralEqualityPolicy())
                composerImpl.updateRememberedValue(rememberedSize)
            }
            val dividerSize = rememberedSize as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            // With no visible field nothing is emitted, not even the row.
            if (!list.isEmpty()) {
                val rowRoot: Modifier = Modifier
                val rowModifier = androidx.compose.foundation.layout.d_2.e(rowRoot, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = B.g0_2.a(Arrangement.Start, Alignment.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                // Null check on the node factory holder.
                ComposeUiNode.Companion.javaClass
                val nodeFactory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    Dc.F_2.t()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                CollectionsUtils.update(composerImpl, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val keyUpdater = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || !areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    p.d1_2.n(compoundKey, composerImpl, compoundKey, keyUpdater)
                }
                p.d1_2.o(0, content, androidx.compose.runtime.SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(985624882)
                var index = 0
                for (item in list) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        CollectionsUtils.indexOverflow()
                        throw NullPointerException()
                    }
                    val fieldController = item as OutlineTextFieldController
                    // Position values for the field: the last gets 6 and the others 4; the first
                    // gets 5 and the others 3.
                    val endFlag = if (index == CollectionsUtils.lastIndex(list)) 6 else 4
                    val startFlag = if (index == 0) 5 else 3
                    // Equal share: three visible fields get 1/3 each; the list is not empty here,
                    // so the check below passes.
                    val weight = 1.0f / list.size
                    if (!(weight > 0.0)) {
                        val message = "invalid weight $weight; must be greater than zero"
                        throw IllegalArgumentException(
                            message.toString(),
                        )
                    }
                    val element = LayoutWeightElement(weight, true)
                    rowRoot.then(element)
                    composerImpl.startReplaceableGroup(-1578013810)
                    var rememberedCallback = composerImpl.rememberedValue()
                    if (rememberedCallback === emptySlot) {
                        rememberedCallback = y.r0_2(dividerSize, 6)
                        composerImpl.updateRememberedValue(rememberedCallback)
                    }
                    val sizeCallback = rememberedCallback as (Any?) -> Any?
                    composerImpl.endReplaceableGroup()
                    com.bumptech.glide.e_2.H(
                        enabled, fieldController, androidx.compose.ui.layout.a_2.n(element, sizeCallback),
                        hiddenIdentifiers, lastIdentifier, endFlag, startFlag, composerImpl,
                        (changed and 0xe) or 0x1000 or ((changed shl 3) and 0xe000), 0
                    )
                    composerImpl.startReplaceableGroup(985660022)
                    // No divider after the last field.
                    if (index != CollectionsUtils.lastIndex(list)) {
                        L3.b_2.g(
                            androidx.compose.foundation.layout.d_2.o(
                                androidx.compose.foundation.layout.d_2.f(rowRoot, (dividerSize.value as M0.d_2).a),
                                Da.j.j(composerImpl).b
                            ),
                            Da.j.i(composerImpl).c, 0.0f, 0.0f, composerImpl, 0, 12
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    index = nextIndex
                }
                p.d1_2.r(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(K.M(enabled, controller, hiddenIdentifiers, lastIdentifier, changed, 10))
            }
        }

        /**
         * Row for option's label and checked state; only checked's slot of changed is forwarded.
         */
        @JvmStatic
        fun ToggleRow(option: InputController, checked: Boolean, content: Composer?, changed: Int) {
            val composer = content as Composer
            composer.startRestartGroup(-1587728102)
            SelectionRow.Content(
                option.label,
                checked,
                androidx.compose.foundation.layout.a_2.t(Modifier, 16f, 0.0f, 8f, 0.0f, 10),
                false,
                composer, (changed and 0x70) or 0x188, 8
            )
            val scope = composer.endRestartGroup()
            scope?.updateScope(ContentLambda(option, checked, changed))
        }


        /**
         * Column with an optional title field (TextInput of title reporting edits to handler, then
         * a 12-unit spacer) and a full-width action button whose content lists items; enabled and
         * loading go to the button.
         */
        @JvmStatic
        fun SelectionSection(title: String?, handler: ActionHandler, enabled: Boolean, loading: Boolean, onClick: Action,
                             items: Set<*>, content: Composer?, changed: Int) {
            val composer = content as Composer
            composer.startRestartGroup(422975109)
            composer.startReplaceableGroup(-483455358)
            val safeModifier = Modifier
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, UiDefaults.startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.a_2.l(safeModifier)
            if (composer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || !areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(-810689366)
            if (title != null) {
                // title and handler occupy the first two slots of changed, the same slots as
                // TextInput's text and callback.
                TextInput(title, handler, composer, (changed and 0xe) or (changed and 0x70))
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.l(safeModifier, 12f), composer
                )
            }
            composer.endReplaceableGroup()

            val buttonModifier = androidx.compose.foundation.layout.d_2.e(safeModifier, 1.0f)
            val itemsContent = com.bumptech.glide.d_2.J<(Composer, Int) -> Unit>(composer, -1274958764, SelectionItems(items, 0))
            val shifted = changed shl 6
            ActionButton.Show(
                onClick, buttonModifier, null, null, enabled, loading, itemsContent,
                composer, ((changed shr 12) and 0xe) or 0x180030 or (0xe000 and shifted) or (shifted and 0x70000), 12
            )

            val scope = ScopeHelpers.endNodeAndRestartGroup(composer, false, true, false, false)
            scope?.updateScope(SelectionSectionRestart(title, handler, enabled, loading, onClick, items, changed, 0))
        }

        /**
         * The customer sheet's host screen, .2's SelmeNixScreen(composer, i) under part .6's name: the view model
         * from the host's args, back kept on the sheet, and the content route with the view model's handlers.
         */
        @JvmStatic
        fun SheetHostScreen(composer: Composer?, changed: Int) {
            val composerCore = composer as Composer
            composerCore.startRestartGroup(-1677297867)
            // With changed 0 and a skipping composer there is nothing to compare, so the previous
            // output is kept.
            if (changed == 0 && composerCore.skipping) {
                composerCore.skipToGroupEnd()
            } else {
                composerCore.startReplaceableGroup(1481344674)
                val component = ScreenComponents.hostProvider(composerCore).screen()
                // The view model factory is built from the host component's args.
                val factory = CustomerSheetViewModel.factory(component.args)
                composerCore.startReplaceableGroup(1729797275)
                val owner = LocalStoreOwner.current(composerCore)
                if (owner == null) {
                    throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                    )
                }
                // Owners of type HasDefaultViewModelProviderFactory supply their own extras; any other owner gets
                // EmptyExtras.INSTANCE.
                val creationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                val model = com.bumptech.glide.f_2.D1(
                    CustomerSheetViewModel::class.java, owner, null, factory, creationExtras, composerCore
                )
                composerCore.endReplaceableGroup()
                val baseViewModel = model as CustomerSheetViewModel
                composerCore.endReplaceableGroup()
                val screenViewModel: CustomerSheetViewModel = baseViewModel
                val state = com.bumptech.glide.f_2.e0(screenViewModel.stateFlow, composerCore)
                ComposeSupport.enabledEffect(true, StaticContent.INSTANCE, composerCore, 54, 0)
                // Each sheet callback wraps the view model with its own index; the last one wraps
                // the host screen.
                sheetContentRoute(
                    state.value as CustomerSheetState,
                    SheetCallback(screenViewModel, 0),
                    SheetSelection(screenViewModel, 0),
                    SheetAction(screenViewModel, 0),
                    SheetAction(screenViewModel, 1),
                    SheetAction(screenViewModel, 2),
                    SheetAction(screenViewModel, 3),
                    SheetCallback(ComposeUtils.hostScreen(composerCore), 1),
                    composerCore,
                    8
                )
            }
            val restartScope = composerCore.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ScreenRestart(changed, 18))
            }
        }

        /**
         * Image from url inside an IconContainer; defaults select the empty modifier,
         * IconSize.Medium, DefaultShapes.standard, a null placeholder and false for iconFlag.
         */
        @JvmStatic
        fun ShowLabelWithIcon(
            url: String,
            modifier: Modifier?,
            size: IconSize?,
            shape: OutlineShape?,
            contentDescription: String?,
            placeholder: ImagePainter?,
            iconFlag: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerCore = composer as Composer
            composerCore.startRestartGroup(-1654712672)
            // Changed-flag bookkeeping that lets the group be skipped when no input changed
            var flags: Int
            if ((defaults and 1) != 0) {
                flags = changed or 6
            } else if ((changed and 0xe) == 0) {
                flags = (if (composerCore.changed(url)) 4 else 2) or changed
            } else {
                flags = changed
            }
            val modifierDefault = defaults and 2
            var boxModifier = modifier
            if (modifierDefault != 0) {
                flags = flags or 0x30
            } else if ((changed and 0x70) == 0) {
                flags = flags or (if (composerCore.changed(modifier)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            var iconSize = size
            if (sizeDefault != 0) {
                flags = flags or 0x180
            } else if ((changed and 0x380) == 0) {
                flags = flags or (if (composerCore.changed(size)) 256 else 128)
            }
            var boxShape = shape
            // The shape slot is filled even when defaulted: a default shape counts as 1024,
            // otherwise composer.changed decides.
            if ((changed and 0x1c00) == 0) {
                val shapeBits = if ((defaults and 8) == 0) {
                    if (composerCore.changed(shape)) 2048 else 1024
                } else {
                    1024
                }
                flags = flags or shapeBits
            }
            if ((defaults and 0x10) != 0) {
                flags = flags or 0x6000
            } else if ((0xe000 and changed) == 0) {
                flags = flags or (if (composerCore.changed(contentDescription)) 16384 else 8192)
            }
            val placeholderDefault = defaults and 0x20
            if (placeholderDefault != 0) {
                // The placeholder slot is marked only when defaulted; a passed placeholder leaves
                // it empty, and the skip test below then fails.
                flags = flags or 0x10000
            }
            val flagDefault = defaults and 0x40
            var showIconFlag = iconFlag
            if (flagDefault != 0) {
                flags = flags or 0x180000
            } else if ((0x380000 and changed) == 0) {
                flags = flags or (if (composerCore.changed(iconFlag)) 1048576 else 524288)
            }
            val placeholderPainter: ImagePainter?
            if (placeholderDefault == 32 && (0x2db6db and flags) == 599186 && composerCore.skipping) {
                composerCore.skipToGroupEnd()
                placeholderPainter = placeholder
            } else {
                // The defaults group lets a restarted call (bit 0 set) with defaults still valid
                // keep the arguments it was restarted with instead of resolving them again.
                composerCore.startDefaults()
                if ((changed and 1) != 0 && !composerCore.defaultsInvalid) {
                    composerCore.skipToGroupEnd()
                    // The shape slot is cleared as in ShowPainterBox when the shape was defaulted.
                    if ((defaults and 8) != 0) {
                        flags = flags and 0x1c00.inv()
                    }
                    placeholderPainter = placeholder
                } else {
                    if (modifierDefault != 0) {
                        boxModifier = Modifier
                    }
                    if (sizeDefault != 0) {
                        iconSize = IconSize.Medium
                    }
                    if ((defaults and 8) != 0) {
                        val defaultShape = DefaultShapes.standard
                        flags = flags and 0x1c00.inv()
                        boxShape = defaultShape
                    }
                    placeholderPainter = if (placeholderDefault != 0) null else placeholder
                    if (flagDefault != 0) {
                        showIconFlag = false
                    }
                }
                composerCore.endDefaults()
                val content = com.bumptech.glide.d_2.J<(Composer, Int) -> Unit>(
                    composerCore, -1200239329,
                    UrlContent(showIconFlag, iconSize, url, contentDescription, placeholderPainter)
                )
                // Shifting by 3 moves the modifier, size and shape slots into IconContainer's
                // first three slots; an unchanged modifier, 16, becomes 2. 0xc00 puts the same
                // pattern as 6 into the fourth slot.
                val shifted = flags shr 3
                IconContainer(
                    boxModifier!!, iconSize!!, boxShape!!, content, composerCore,
                    (shifted and 0xe) or 0xc00 or (shifted and 0x70) or (shifted and 0x380), 0
                )
            }
            val restartScope = composerCore.endRestartGroup()
            if (restartScope != null) {
                // The restart passes the resolved values together with the original defaults.
                restartScope.updateScope(UrlBoxRestart(
                    url, boxModifier, iconSize, boxShape, contentDescription, placeholderPainter, showIconFlag,
                    changed, defaults
                ))
            }
        }
    }

    /**
     * Element reads ignore index and delegate to the single-value read; the descriptor is only
     * null-checked.
     */
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeInt()
    }

    /**
     * Enums cannot be read untyped; if an override of throwUntypedError returns, the
     * NullPointerException after it is thrown, so this never returns a value.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        checkNotNullParameter(enumDescriptor, "enumDescriptor")
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeDouble()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeByte()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeString()
    }

    /**
     * Strings are untyped here as well and end the same way as decodeEnum.
     */
    override fun decodeString(): String {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeFloat(): Float {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Nothing to finish: nested structures share this decoder's state.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        checkNotNullParameter(descriptor, "descriptor")
    }

    /**
     * Returns this decoder, so element reads inside a structure go through the same single-value
     * reads.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        checkNotNullParameter(descriptor, "descriptor")
        return this
    }

    /**
     * previousValue is not used; each element is decoded afresh.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T {
        checkNotNullParameter(descriptor, "descriptor")
        checkNotNullParameter(deserializer, "deserializer")
        return decodeSerializableValue(deserializer)
    }

    /**
     * Inline values are read by this same decoder.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        checkNotNullParameter(descriptor, "descriptor")
        return this
    }

    override fun prepare() {
    }

    /**
     * Open so a subclass can report its own error; the message names the runtime class, e.g.
     * "class Foo can't retrieve untyped values".
     */
    open fun throwUntypedError() {
        throw SerializationException("${javaClass.kotlin} can't retrieve untyped values")
    }

    override fun decodeBoolean(): Boolean {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Every value counts as present, so nullable reads decode a value unless a subclass overrides
     * this.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    /**
     * Hands this decoder to deserializer, which calls back into the decode methods of this class.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        checkNotNullParameter(deserializer, "deserializer")
        return deserializer.deserialize(this)
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeChar()
    }

    override fun decodeChar(): Char {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeBoolean()
    }

    override fun finish() {
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeFloat()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeLong()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeShort()
    }

    /**
     * A deserializer whose descriptor admits null decodes directly; otherwise decodeNotNullMark
     * decides, and since it returns true here the value is decoded in both cases unless a subclass
     * overrides it.
     */
    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? {
        checkNotNullParameter(descriptor, "descriptor")
        checkNotNullParameter(deserializer, "deserializer")
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    }

    /**
     * The element's own descriptor, not the structure's, is passed to decodeInline.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        checkNotNullParameter(descriptor, "descriptor")
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Integer reads are left to subclasses; decodeIntElement relies on this one.
     */
    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean

    /**
     * Subclasses build a challenge action either from a name and a request or from a channel, each
     * for a protocol version.
     */
    abstract fun createForName(name: String, request: ChallengeRequest, version: Version): ChallengeAction

    abstract fun createForChannel(channel: Channel, version: Version): ChallengeAction

    abstract override fun decodeLong(): Long
}
