/*
 * Provides Compose screens and widgets for an authentication pane, payment method forms, bank
 * account inputs, icon buttons and dialogs, along with plain helpers for coroutine contexts,
 * StateFlow mapping, SQLite table checks, billing conversions, RecyclerView scroll metrics,
 * rounded integer division and byte order. Every function sits in the companion object of e_2, and
 * most are marked @JvmStatic. The functions that take a Composer and change-flag ints open a
 * restart group and compare their arguments to decide whether the body may be skipped. They then
 * register a scope that re-runs them with the same arguments. Screens such as AuthPane and y read
 * state and pass values and rearranged flags down to smaller pieces such as L, K, z and
 * NumberField. The only mutable shared state is the static field a.
 */
package com.bumptech.glide

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import forms.FormTextField
import resources.resolveString
import theme.LocalTheme
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.get
import checkout.CheckoutState
import destinations.ScreenDestination as Destination
import fd.e
import analytics.LogMonitor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import messages.AccountIdentifiersMessage
import messages.BillingResponseMessage
import messages.BillingResultMessage
import messages.PendingPurchaseUpdateMessage
import messages.PurchaseMessage
import messages.PurchaseStateMessage
import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.widget.TooltipCompat
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import app.channel.ChannelArgs
import app.flow2.DeferredFlow
import app.flow2.FiveValueInvoker
import app.flow2.LazyMapper
import callbacks.Callback
import com.google.android.gms.internal.measurement.zzcf
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import model.PaymentFlowConfig
import org.json.JSONObject
import java.io.File
import java.math.RoundingMode
import java.util.Collections
import kotlin.math.abs
import app.ui.compose.BoxLayouts
import buttons.IconButtonRestart
import errors.ComposeErrors
import gestures.TextLambda
import graphics.ComposeEnds
import graphics.Palette
import graphics.Rectangles
import icons.IconViews
import lambda.Action
import lambda.ActionHandler
import screens.AccountEditing
import screens.AccountSaved
import screens.AccountSaving
import screens.AccountShown
import screens.ScreenState
import support.AccountContentRestarter
import painting.IconPainter
import semantics.SemanticsModifiers
import shapes.RoundShapes
import util.ComposeHelpers
import widget.ComposeSteps
import widget.endGroups
import widget.endAndRemember
import collections.EmptySet
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import forms.FormFieldRestart
import app.theme.ThemeColors
import common.StyledTexts
import components.TextRestart
import material.MaterialThemes
import material.bodyStyle
import textalign.TextAlignment
import textstyle.TextStyleSpec
import uihelpers.UiHelpers
import unit.TextUnits
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding
import K.S0_2
import K.h2_2
import K.g
import Da.e
import K.K1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import content.BodyItem
import sizing.LocalWidgetSize
import sizing.WidgetSize
import styles.defaultWidgetStyle
import theme.appColors
import app.theme.ThemeDefaults
import colors.ColorConstants
import compat.ContextColors
import components.LocalStatusColors
import components.StatusColors
import platform.PlatformLocals
import box.BoxPolicies
import callbacks.Handler
import callbacks.ValueHandler
import common.Checks
import form.FormContent
import form.FormData
import form.FormRestart
import form.FormTopBar
import form.SectionRestart
import handlers.InvokeWithState
import layoutsupport.LayoutSupport
import loadstate.FailedState
import loadstate.IdleState
import loadstate.LoadState
import loadstate.LoadedState
import loadstate.LoadingState
import loadstate.data
import progress.ProgressViews
import screens.ScreenParts
import updater.NodeUpdater
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.s
import common.TextComponents
import fonts.FontWeight
import material.ThemeAccess
import material.body
import material.primary
import shared.StringResources
import style.TextAlign
import terms.TermsTextRestarter
import text.SpanStyle
import text.TextStyles
import theme.AppTheme
import elements.MandateSemantics
import elements.MandateTextElement
import font.FontWeights
import lambdas.ElementRestart
import material.MaterialText
import material.captionStyle
import platform.TestTags
import semantics.Semantics
import java.util.Arrays
import Dc.F_2
import Q8.b
import Q8.e
import K.D1_2
import K.E1_2
import K.z1
import K.f
import K.P_2
import K.c
import L9.a
import L9.b
import app.lambdas2.l0_2
import state.r_2
import W6.C_2
import androidx.compose.foundation.layout.PaddingValues
import content.Page
import core.Status
import screens.PageHeader
import screens.PageList
import screens.pageItems
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import form.PaymentViewModel
import navigation.currentNavigator
import screens.currentAppContainer
import Ha.b
import Ha.h
import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import components.ConfirmationDialog
import components.resolve
import lowered.Lowered
import model.PaymentMethodType
import saved.SavedPaymentMethod
import text.emptyResolvableString
import text.resolvableString
import material.Texts
import O.a
import A0.a
import O8.s2_2
import lazylist.ListState
import lazylist.ItemProvider as ListItemProvider
import lazylist.snapshotCompanion
import lazylist.itemCount
import lazylist.scrollPosition
import lazylist.updateScrollPosition
import sentinel.Sentinel
import snapshot.Snapshot
import gestures.RestartLambda
import nodes.DelegatingNode
import nodes.NodeTraversal
import nodes.SemanticsCarrier
import nodes.J
import nodes.e
import nodes.aggregateChildKinds
import nodes.o
import vectors.NodeVector
import semantics.SemanticsEntry
import ui.ModifierNode
import loading.LoadingScreens
import account.AccountScreenState
import auth.AuthFlowState
import auth.AuthPage
import authui.AuthContentRestart
import authui.LoadingBody
import authui.LoadingRestart
import state.T_2
import w.O_2
import U8.a
import p.d1_2

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import host.parentViewModel
import layout.PaneLayout
import pane.ui.PanePayload
import pane.ui.PaneViewModel
import X9.y_2
import authui.AuthScreenRestart
import authui.StateSelector
import authui.ViewEffectLauncher
import authui.WebAuthFinishedEffect
import hosts.HostComposables
import payment.HostStateValue
import platform.LinkHandler
import platform.Locals
import runtime.Effects
import runtime.launchedEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.lazy.a
import androidx.compose.foundation.lazy.b
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.unit.LayoutDirection
import app.compose.HorizontalAlignment
import app.compose.VerticalAlignment
import app.compose.core.ScopeCanceller as CoroutineScopeHolder
import app.ui.lambda2.MultiActionLambda as ItemProviderLambda
import app.ui.lambda2.StateAccessor as StateValueLambda
import foundation.ItemKeyLambda
import foundation.MaxScrollLambda
import foundation.OverscrollEffects
import foundation.ScrollByLambda
import foundation.ScrollToIndexLambda
import foundation.ScrollValueLambda
import foundation.ScrollableClip
import foundation.Scrollables
import foundation.SemanticsPropertiesLambda
import foundation.effectModifier
import helpers.LayoutHelpers
import kotlin.reflect.KProperty0
import lazylist.BeyondBoundsElement
import lazylist.BeyondBoundsState
import lazylist.ListMeasurePolicy
import lazylist.ListRestarter
import lazylist.ListSemanticState
import lazylist.awaitLayoutModifier
import lazylist.beyondBoundsInfo
import lazylist.prefetchState
import lazylist.remeasurementModifier
import platform.CompositionLocals
import runtime.createCompositionCoroutineScope
import support.SharedHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import d7.CollectionsUtils
import androidx.compose.runtime.referentialEqualityPolicy
/**
 * Abstract holder that implements Callback and declares nothing of its own outside the companion
 * object. All behaviour is reached through the companion's functions, so no subclass is needed to
 * call any of them.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
abstract class e_2 : Callback {
    /**
     * Everything below is stateless apart from the field a. The composer-passing functions must be
     * called inside an active composition, because they cast their Composer argument and open
     * groups on it.
     */
    companion object {
        /**
         * Builds the pane view model from the parent view model's component graph and this
         * back-stack entry's arguments. Because the factory is read on each composition, the
         * arguments in use are those of the entry that was current when the view model was first
         * created.
         */
        @JvmStatic
        @Composable
        fun PaneScreen(backStackEntry: NavBackStackEntry) {
            val component = parentViewModel().component
            val viewModel: PaneViewModel = viewModel(
                factory = PaneViewModel.factory(component.graph, backStackEntry.arguments),
            )
            // Reading value from the collected State during composition makes every new emission
            // of stateFlow recompose this function. PaneBody then decides whether anything is
            // drawn.
            val state = viewModel.stateFlow.collectAsState().value
            PaneBody(state.payload(), { viewModel.onPrimaryClick() }, { viewModel.onSecondaryClick() })
        }

        /**
         * Draws nothing while the payload or its content is null, for example before the state has
         * produced a payload. The empty lambda passed as the second argument to PaneLayout means
         * that callback does nothing here.
         */
        @JvmStatic
        @Composable
        fun PaneBody(payload: PanePayload?, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
            if (payload?.content != null) {
                PaneLayout(payload.content, {}, onPrimaryClick, onSecondaryClick)
            }
        }

        /**
         * Box that shows AccountContent when state.content yields an AuthPage and AuthLoading
         * otherwise. changed carries the caller's per-argument change codes in 3-bit slots
         * starting at bit 1. Each callee gets them shifted into its own slot order. For example,
         * (changed shr 3) and 0xe moves the code held in bits 4-6 down to bits 1-3 for
         * AuthLoading's goBackEnabled slot.
         */
        @JvmStatic
        fun K(
            changed: Int,
            composer: Composer,
            state: AuthFlowState,
            onCancelClick: Action,
            onContinueClick: Action,
            onClickableTextClick: ActionHandler,
            goBackEnabled: Boolean
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1730645656)
            val boxModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localValues = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val slot = androidx.compose.ui.layout.a_2.l(boxModifier)
            val validApplier = composerImpl.applier is Applier<*>
            var rendered: Unit? = null
            // A composer whose applier is not a Applier<*> cannot host this layout node, so the
            // call fails here.
            if (!validApplier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // A fresh layout node is created only while the composer is inserting. On
            // recomposition the existing node is taken with useNode, so its measure policy and
            // locals are updated in place.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelpers.updateNode(composerImpl, localValues, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written when the node is new or when the remembered hash
            // differs from the current one, so the node's key stays current after it moves in the
            // composition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeSteps.invokeSlot(0, slot, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            // A null page, from getOrNull or a null value, skips the AccountContent branch and
            // leaves rendered null. That is what selects the loading content below.
            val page = state.content.getOrNull() as AuthPage?
            composerImpl.startReplaceableGroup(59793738)
            if (page != null) {
                AccountContent(
                    goBackEnabled, state.config, page, onContinueClick, onCancelClick, onClickableTextClick, composerImpl,
                    ((changed shr 3) and 0xe) or 0x200 or (changed and 0x1c00) or ((changed shl 6) and 0xe000) or
                        ((changed shl 3) and 0x70000)
                )
                rendered = Unit
            }
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(59793244)
            // Exactly one of the two contents is composed: rendered is Unit only after
            // AccountContent ran.
            if (rendered == null) {
                AuthLoading(goBackEnabled, composerImpl, (changed shr 3) and 0xe)
            }
            ComposeSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()
            // endRestartGroup returns null when nothing read in this call can invalidate it.
            // Otherwise the scope is given a restart object that re-runs K with the original
            // changed value, not a rewritten one.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AuthContentRestart(state, goBackEnabled, onCancelClick, onContinueClick, onClickableTextClick, changed))
            }
        }

        /**
         * Restartable wrapper around K that takes onContinueClick before onCancelClick, the
         * reverse of K. The flags keep the codes in bits 4-6 and 10-12, swap the codes in bits 7-9
         * and 13-15, and set 8, the top bit of the first slot.
         */
        @JvmStatic
        fun L(
            changed: Int,
            composer: Composer,
            state: AuthFlowState,
            onContinueClick: Action,
            onCancelClick: Action,
            onClickableTextClick: ActionHandler,
            goBackEnabled: Boolean
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(919704421)
            K(
                (changed and 0x70) or 8 or ((changed shr 6) and 0x380) or (changed and 0x1c00) or (0xe000 and (changed shl 6)),
                composerImpl, state, onCancelClick, onContinueClick, onClickableTextClick, goBackEnabled
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AuthContentRestart(state, goBackEnabled, onCancelClick, onContinueClick, onClickableTextClick, changed))
            }
        }

        /**
         * Updates the list scroll position when there are items, reading the current index
         * without snapshot read observation.
         */
        @JvmStatic
        fun UpdateScrollPosition(itemProvider: Action, state: ListState, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-331135862)
            val dirty: Int
            // Slot 0 (mask 0xe) belongs to itemProvider and is compared by instance, and slot 1
            // (mask 0x70) to state, compared by equality. Each is filled only when the caller left
            // it at 0. The skip test keeps mask 0x5b and needs 18, that is 2 + 16, the code both
            // slots get when unchanged.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(state)) 32 else 16) else dirty) and 0x5b) == 18 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // The action is invoked to get the current provider; the cast throws if it returns
                // anything other than a ListItemProvider.
                val provider = itemProvider.invoke() as ListItemProvider
                // With no items the stored scroll position is left untouched, so an empty list
                // does not reset the position to index 0.
                if (provider.itemCount() > 0) {
                    val snapshotCompanion = ListState.snapshotCompanion
                    // The index is read inside a snapshot that does not record reads, so this
                    // composition does not restart when the scroll position changes.
                    val snapshot = Sentinel.createNonObservableSnapshot()
                    val firstIndex = try {
                        // The previous snapshot is restored in the inner finally before the outer
                        // finally disposes the temporary one. This holds even when reading the
                        // index throws, so later reads run against the composition's own snapshot.
                        val previous = snapshot.makeCurrent()
                        try {
                            state.scrollPosition.index()
                        } finally {
                            Snapshot.restoreCurrent(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }
                    // The freshly read first index is handed back together with the provider that
                    // was current during this composition.
                    state.updateScrollPosition(provider, firstIndex)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the caller's original changed value, not the dirty value
                // computed above.
                scope.updateScope(RestartLambda(itemProvider, state, changed, 3))
            }
        }

        /**
         * Finds the first semantics node in the modifier chain of [layoutNode] and wraps it.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun findSemanticsEntry(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsEntry {
            // The search starts from layoutNode.J.e, which must be non-null or the !! on the next
            // line throws.
            var current: ModifierNode? = layoutNode.J.e
            // Bit 8 of aggregateChildKinds is set only when this node or a later one in the chain
            // has kind bit 8. When no node has it, the whole search is skipped, found stays null
            // and the !! at the end throws.
            val kinds = current!!.aggregateChildKinds and 8
            var found: ModifierNode? = null
            if (kinds != 0) {
                // Walks forward through child links. The labelled break ends both loops as soon as
                // any SemanticsCarrier is reached, so the first carrier in chain order wins.
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        // Depth-first search through delegates of a matching node. A chain with
                        // exactly one matching delegate is followed directly. Two or more matches
                        // are pushed onto stack and visited later.
                        while (candidate != null) {
                            if (candidate is SemanticsCarrier) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // The first matching delegate becomes the next candidate.
                                        // From the second match on, the pending candidate is moved
                                        // onto the stack first, followed by each further match, so
                                        // none are lost.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second match
                                                // appears, with room for 16 entries, so chains with
                                                // single matches never allocate one.
                                                val content = arrayOfNulls<ModifierNode>(16)
                                                stack = NodeVector()
                                                stack.content = content
                                                stack.size = 0
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match, candidate already points at that
                                // delegate, so the inner loop continues without popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // A candidate that is neither a carrier nor a delegating node with
                            // exactly one match is replaced by whatever NodeTraversal.pop takes
                            // from stack.
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    // Stops once no later node in the chain has kind bit 8, so the rest of the
                    // chain is not walked.
                    if ((current.aggregateChildKinds and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // found!! throws when no carrier exists. Its node becomes the root of the entry, and
            // the result of layoutNode.o() is required to be non-null as well.
            val root = found!!.node
            val config = layoutNode.o()!!
            return SemanticsEntry(root, mergingEnabled, layoutNode, config)
        }

        /**
         * Shows the shared loading screen with a body built only from goBackEnabled. The skip test
         * masks 0xb (bits 0, 1 and 3) and skips when it reads 2, meaning goBackEnabled was
         * reported unchanged and no other bits in the mask are set.
         */
        @JvmStatic
        fun AuthLoading(goBackEnabled: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(210017713)
            if (((if ((changed and 0xe) == 0) (if (composerImpl.changed(goBackEnabled)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                LoadingScreens.show(d_2.J(composerImpl, -644126576, LoadingBody(0, goBackEnabled)), composerImpl, 6)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LoadingRestart(changed, 0, goBackEnabled))
            }
        }

        /**
         * Each call creates a new Job and pairs it with flow in a g8.c_2, so no two results share
         * a Job.
         */
        @JvmStatic
        fun V(flow: MutableStateFlow<Any?>): g8.c_2 {
            val job = Job()
            return g8.c_2(job, flow)
        }

        /** Continue and cancel buttons; the continue button shows progress while authenticating. */
        @JvmStatic
        fun PrepaneButtons(
            onContinueClick: (() -> Any?)?,
            onCancelClick: (() -> Any?)?,
            payload: U8.e_2,
            content: s2_2?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-921989668)
            // Continue and cancel buttons stacked in a column with 16 dp between them, both passed
            // the same enabled rule.
            val topArrangement = Arrangement.Start
            val spacing = Arrangement.spacedBy(16.dp)
            composerImpl.startReplaceableGroup(-483455358)
            val baseModifier = androidx.compose.ui.Modifier
            val measurePolicy = B.z_2.a(spacing, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(baseModifier)
            // Building the column node needs an Applier; with any other applier the call ends in
            // an exception before any node is started.
            if (composerImpl.applier !is Applier<*>) {
                F_2.t()
                throw NullPointerException()
            }
            // A reusable node lets the composer reuse this column's layout node instead of
            // creating a new one when the content moves.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            CollectionsUtils.update(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                d1_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d1_2.o(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val primaryType = Y8.l_2.a
            // Only a U8.b_2 payload counts as loading. For that case its a() value decides whether
            // the continue button shows progress.
            val isLoading = payload is U8.b_2
            val loading: Boolean
            if (isLoading) {
                val result = payload.a() as K8.C_2?
                loading = (if (result != null) result.a else null) == K8.B_2.AUTHENTICATING
            } else {
                loading = false
            }
            // While the payload is a U8.b_2, both buttons are disabled, even when no progress is
            // shown; any other payload enables them.
            val enabled = !isLoading
            // Continue button tagged prepane_cta. changed and 0xe forwards the code of
            // onContinueClick, the first parameter, into the button's first slot.
            Y8.e_2.a(
                onContinueClick,
                androidx.compose.foundation.layout.d_2.e(
                    l0_2.C(y0.l_2.a(baseModifier, false, u8.y_2.c), "prepane_cta"),
                    1.0f,
                ),
                primaryType, null, enabled, loading, d_2.J(composerImpl, 609372779, u8.x_2(content, 1)),
                composerImpl, (changed and 0xe) or 0x180180, 8,
            )
            val secondaryType = Y8.m_2.a
            // Cancel button tagged cancel_cta, never showing progress. (changed shr 3) and 0xe
            // moves onCancelClick's code from slot 1 into the button's slot 0.
            Y8.e_2.a(
                onCancelClick,
                androidx.compose.foundation.layout.d_2.e(
                    l0_2.C(y0.l_2.a(baseModifier, false, u8.y_2.d), "cancel_cta"),
                    1.0f,
                ),
                secondaryType, null, enabled, false, u8.g_2.b, composerImpl,
                ((changed shr 3) and 0xe) or 0x180180, 40,
            )
            val scope = T_2.g(composerImpl, false, true, false, false)
            if (scope != null) {
                // The restart re-runs PrepaneButtons with the original arguments and changed.
                scope.updateScope(O_2(onContinueClick, onCancelClick, payload, content, changed, 6))
            }
        }

        /** Title and body text under an optional image. */
        @JvmStatic
        fun PrepaneContent(content: s2_2, modifier: androidx.compose.ui.Modifier?, composer: Composer?, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1907905063)
            val resolvedModifier: androidx.compose.ui.Modifier?
            if ((defaults and 2) != 0) {
                resolvedModifier = androidx.compose.ui.Modifier
            } else {
                resolvedModifier = modifier
            }
            val title = content.f
            // The title is wrapped into an X8.v_2 only when content.f changes by equality.
            // Recompositions with the same text reuse the remembered object.
            composerImpl.startReplaceableGroup(1488284829)
            val titleChanged = composerImpl.changed(title)
            var titleSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (titleChanged || titleSlot === empty) {
                titleSlot = X8.v_2(n7.d_2.u0(content.f))
                composerImpl.updateRememberedValue(titleSlot)
            }
            val titleText = titleSlot as X8.v_2
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(1488287715)
            // Same rule for the body: content.t is wrapped again only when it differs from the
            // previous composition.
            val body = content.t
            val bodyChanged = composerImpl.changed(body)
            var bodySlot = composerImpl.rememberedValue()
            if (bodyChanged || bodySlot === empty) {
                bodySlot = X8.v_2(n7.d_2.u0(body))
                composerImpl.updateRememberedValue(bodySlot)
            }
            val bodyText = bodySlot as X8.v_2
            composerImpl.endReplaceableGroup()
            val topArrangement = Arrangement.Start
            val spacing = Arrangement.spacedBy(16.dp)
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = B.z_2.a(spacing, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(resolvedModifier)
            if (composerImpl.applier !is Applier<*>) {
                F_2.t()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            CollectionsUtils.update(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                d1_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d1_2.o(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            // An image is drawn above the texts only when content.c and its field a are both
            // non-null.
            val icon = content.c
            val iconUrl: String?
            if (icon != null) {
                iconUrl = icon.a
            } else {
                iconUrl = null
            }
            composerImpl.startReplaceableGroup(-1009325161)
            if (iconUrl != null) {
                n7.d_2.q(iconUrl, null, false, composerImpl, 0, 6)
            }
            composerImpl.endReplaceableGroup()
            val titleSemantics = u8.y_2.e
            val titleStyle = CollectionsUtils.textStyles(composerImpl).c
            // Title and body share the color read from the theme's field a but use different text
            // styles, c for the title and f for the body.
            N3.f_2.e(
                titleText, titleSemantics,
                A0.C_2.a(16777214, CollectionsUtils.colors(composerImpl).a, 0L, 0L, 0L, null, titleStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120,
            )
            val bodySemantics = u8.y_2.f
            val bodyStyle = CollectionsUtils.textStyles(composerImpl).f
            N3.f_2.e(
                bodyText, bodySemantics,
                A0.C_2.a(16777214, CollectionsUtils.colors(composerImpl).a, 0L, 0L, 0L, null, bodyStyle, null, null, null, null, null),
                null, null, 0, 0, composerImpl, 56, 120,
            )
            val scope = T_2.g(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.updateScope(C.n_2(content, resolvedModifier, changed, defaults, 5))
            }
        }

        /**
         * Full-width button inside a column. Three parameters use slots 0-2. The skip test masks
         * 0x2db and needs 146, that is 2 + 16 + 128, the unchanged code in all three slots.
         * onClick is compared by instance, the Booleans by value.
         */
        @JvmStatic
        fun SubmitButton(enabled: Boolean, loading: Boolean, onClick: (() -> Any?)?, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1245181295)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(loading)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(-483455358)
                val baseModifier = androidx.compose.ui.Modifier
                val measurePolicy = B.z_2.a(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(baseModifier)
                if (composerImpl.applier !is Applier<*>) {
                    F_2.t()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                CollectionsUtils.update(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d1_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                d1_2.o(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val buttonContent = D8.b_2.a
                // dirty shl 12 moves enabled's code from slot 0 to slot 4 (0xe000) and loading's
                // from slot 1 to slot 5 (0x70000). (dirty shr 6) and 0xe moves onClick from slot 2
                // to slot 0, matching the button's order onClick, modifier, two nulls, enabled,
                // loading.
                val shifted = dirty shl 12
                Y8.e_2.a(
                    onClick, buttonModifier, null, null, enabled, loading, buttonContent, composerImpl,
                    ((dirty shr 6) and 0xe) or 0x180030 or (0xe000 and shifted) or (shifted and 0x70000), 12,
                )
                d1_2.r(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.g_2(enabled, loading, onClick, changed, 0))
            }
        }

        /** Lays out the routing, account and confirm-account inputs in a column. */
        @JvmStatic
        fun BankAccountFields(
            enabled: Boolean,
            routingValue: String?,
            routingError: Int?,
            onRoutingChange: ((Any?) -> Any?)?,
            accountValue: String?,
            accountError: Int?,
            onAccountChange: ((Any?) -> Any?)?,
            confirmValue: String?,
            confirmError: Int?,
            onConfirmChange: ((Any?) -> Any?)?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1215456808)
            // Ten parameters fill the ten slots of changed, bits 1 to 30. Values are compared with
            // changed and the three callbacks with changedInstance. A slot is examined only when
            // the caller left it at 0.
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(routingValue)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(routingError)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRoutingChange)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(accountValue)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(accountError)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAccountChange)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(confirmValue)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(confirmError)) 67108864 else 33554432)
            }
            val flags = if ((0x70000000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(onConfirmChange)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 306783378 is 0x12492492, the sum of the unchanged code 2 shifted into each of the
            // ten slots (2, 16, 128, ..., 268435456). The column is skipped only when every
            // argument was reported unchanged.
            if ((0x5b6db6db and flags) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.Modifier, 1.0f)
                val topArrangement = Arrangement.Start
                val spacing = Arrangement.spacedBy(16.dp)
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = B.z_2.a(spacing, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    F_2.t()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                CollectionsUtils.update(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d1_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                d1_2.o(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                // baseFlags keeps enabled's code in slot 0 and sets 0x6000 in slot 4, the tag
                // argument. For the routing field, value, error and callback codes move from slots
                // 1, 2 and 3 to NumberField's slots 1, 2 and 5.
                val baseFlags = (flags and 0xe) or 0x6000
                NumberField(
                    enabled, routingValue, routingError, 2131886549, "RoutingInput", onRoutingChange, composerImpl,
                    (flags and 0x70) or baseFlags or (flags and 0x380) or ((flags shl 6) and 0x70000),
                )
                // Shifting right by 9 brings the account value and error codes from slots 4 and 5
                // down to slots 1 and 2. (flags shr 3) and 0x70000 moves onAccountChange from slot
                // 6 to slot 5.
                val accountFlags = flags shr 9
                NumberField(
                    enabled, accountValue, accountError, 2131886545, "AccountInput", onAccountChange, composerImpl,
                    (accountFlags and 0x380) or (baseFlags or (accountFlags and 0x70)) or ((flags shr 3) and 0x70000),
                )
                // Shifting right by 18 brings the confirm value and error from slots 7 and 8 to
                // slots 1 and 2. (flags shr 12) and 0x70000 moves onConfirmChange from slot 9 to
                // slot 5.
                val confirmFlags = flags shr 18
                NumberField(
                    enabled, confirmValue, confirmError, 2131886546, "ConfirmAccountInput", onConfirmChange, composerImpl,
                    (confirmFlags and 0x380) or (baseFlags or (confirmFlags and 0x70)) or ((flags shr 12) and 0x70000),
                )
                d1_2.r(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.d_2(
                    enabled, routingValue, routingError, onRoutingChange, accountValue, accountError,
                    onAccountChange, confirmValue, confirmError, onConfirmChange, changed,
                ))
            }
        }

        /**
         * Has no parameters besides changed, so it skips whenever changed is 0 and the composer is
         * skipping.
         */
        @JvmStatic
        fun BankFormNote(composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(492801228)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.Modifier, 1.0f)
                val text = F_2.y(2131886551, composerImpl)
                composerImpl.startReplaceableGroup(-2124194779)
                // Color and typography come from two composition locals, each read inside its own
                // replaceable group.
                val colors = composerImpl.consume(a9.l_2.e) as a9.b_2
                composerImpl.endReplaceableGroup()
                val textColor = colors.a
                composerImpl.startReplaceableGroup(1649734758)
                val typography = composerImpl.consume(a9.l_2.d) as a9.d_2
                composerImpl.endReplaceableGroup()
                Texts.text(
                    text, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.a, composerImpl, 48, 0, 65528,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(q8.e_2(changed, 11))
            }
        }

        /**
         * Has no skip test, so it redraws on every recomposition. A Q7.h_2 error shows its own
         * message. A null error, any other type, or a null message shows a fixed string resource
         * instead.
         */
        @JvmStatic
        fun SubmitError(error: Throwable?, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(672431123)
            val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.Modifier, 1.0f)
            val displayableError = error as? Q7.h_2
            var message: String? = null
            if (displayableError != null) {
                message = displayableError.message
            }
            composerImpl.startReplaceableGroup(-1751270454)
            val text = if (message == null) F_2.y(2131886475, composerImpl) else message
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(1649734758)
            val typography = composerImpl.consume(a9.l_2.d) as a9.d_2
            composerImpl.endReplaceableGroup()
            val textStyle = typography.f
            composerImpl.startReplaceableGroup(-2124194779)
            val colors = composerImpl.consume(a9.l_2.e) as a9.b_2
            composerImpl.endReplaceableGroup()
            Texts.text(
                text, modifier, colors.f, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 48, 0, 65016,
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(x.L(error, changed, 13))
            }
        }

        /**
         * Overload without onReset or onRelease. It passes onReset = null, which AndroidView
         * treats as the view not being reusable.
         */
        @JvmStatic
        @Composable
        fun <T : ViewBinding> AndroidViewBinding(
            factory: (LayoutInflater, ViewGroup, Boolean) -> T,
            modifier: Modifier = Modifier,
            update: T.() -> Unit = {},
        ) {
            AndroidViewBinding(factory, modifier, onReset = null, update = update)
        }

        /**
         * Inflates a ViewBinding inside an AndroidView. The binding object is kept on the root
         * view's tag, and the reset, release and update callbacks all read it from there.
         */
        @JvmStatic
        @Composable
        fun <T : ViewBinding> AndroidViewBinding(
            factory: (LayoutInflater, ViewGroup, Boolean) -> T,
            modifier: Modifier = Modifier,
            onReset: (T.() -> Unit)? = null,
            onRelease: T.() -> Unit = {},
            update: T.() -> Unit = {},
        ) {
            val localView = LocalView.current
            // The enclosing fragment, if any, is used to inflate the binding.
            val parentFragment = remember(localView) {
                // findFragment throws IllegalStateException when the view belongs to no fragment.
                // That case gives null, and inflation then uses the context's inflater.
                try {
                    localView.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    null
                }
            }
            val localContext = LocalContext.current
            // FrameLayout(context) only provides a parent for layout parameters. With false the
            // root is not attached to it. The binding is stored as the root's tag, so nothing else
            // may overwrite that tag.
            val viewBlock: (Context) -> View = { context ->
                val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
                val binding = factory(inflater, FrameLayout(context), false)
                binding.root.also { it.tag = binding }
            }
            // A null onReset stays null so the view is not reused. Otherwise remember keeps one
            // wrapper lambda for as long as onReset is the same object.
            val resetBlock: ((View) -> Unit)? = if (onReset == null) {
                null
            } else {
                remember(onReset) {
                    { view: View ->
                        @Suppress("UNCHECKED_CAST")
                        (view.tag as T).onReset()
                    }
                }
            }
            // Runs onRelease first, then removes fragments hosted inside the released view. It
            // uses the enclosing fragment's child manager, or else the activity's manager when the
            // context is a FragmentActivity.
            val releaseBlock: (View) -> Unit = { view ->
                @Suppress("UNCHECKED_CAST")
                (view.tag as T).onRelease()
                val fragmentManager = parentFragment?.childFragmentManager
                    ?: (localContext as? FragmentActivity)?.supportFragmentManager
                // Fragments whose views sit inside the released view are removed with it.
                val nestedFragments = fragmentManager?.fragments.orEmpty().filter { fragment ->
                    generateSequence(fragment.view?.parent) { it.parent }.any { it === view }
                }
                if (fragmentManager != null && nestedFragments.isNotEmpty()) {
                    val transaction = fragmentManager.beginTransaction()
                    nestedFragments.forEach { transaction.remove(it) }
                    // commitNow removes the fragments synchronously, before the release callback
                    // returns.
                    transaction.commitNow()
                }
            }
            // The update wrapper is rebuilt only when update changes; it casts the tag back to the
            // binding type before calling update.
            val updateBlock = remember(update) {
                { view: View ->
                    @Suppress("UNCHECKED_CAST")
                    (view.tag as T).update()
                }
            }
            // AndroidView calls viewBlock once to create the view. resetBlock, releaseBlock and
            // updateBlock then operate on that same view and its tagged binding.
            AndroidView(
                factory = viewBlock,
                modifier = modifier,
                onReset = resetBlock,
                onRelease = releaseBlock,
                update = updateBlock,
            )
        }

        /**
         * Static, mutable and shared by every caller; it holds null until some code assigns it.
         */
        @JvmField
        var a: ImageVector? = null

        const val b = 0

        /**
         * Elements of context are added onto base one at a time with +, which replaces an element
         * with the same key. So for a key present in both, the result keeps context's element.
         */
        @JvmStatic
        fun combineContexts(base: CoroutineContext, context: CoroutineContext): CoroutineContext {
            // An empty context returns base as-is instead of folding.
            return if (context !== EmptyCoroutineContext) context.fold(base) { acc, element -> acc + element } else base
        }

        /**
         * Adds [item] to [current], turning a single value into a list when a second value arrives.
         */
        @JvmStatic
        fun addToSingleOrList(current: Any?, item: Any?): Any? {
            var result = current
            // null means no value yet, so the first item is stored as is, without a list. A null
            // item added to a null current also leaves null.
            if (result == null) {
                result = item
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(item)
            } else {
                // A second value turns the single value into a list of capacity 4. For example,
                // current "a" and item "b" give [a, b].
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(item)
                result = list
            }
            return result
        }

        @JvmStatic
        fun requireApplication(extras: CreationExtras): Application {
            // Throws IllegalArgumentException when the extras hold no value under APPLICATION_KEY. The cast
            // fails if that value is not an Application.
            val application = requireNotNull(extras[APPLICATION_KEY])
            return application as Application
        }

        /**
         * Rejects missing, blank and secret keys.
         */
        @JvmStatic
        fun validatePublishableKey(publishableKey: String?) {
            // A null, empty or whitespace-only key is rejected with IllegalArgumentException.
            if (publishableKey == null || publishableKey.isBlank()) {
                throw IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys")
            }
            // Only the sk_ prefix is rejected here; any other non-blank string passes, whatever
            // its prefix.
            if (publishableKey.startsWith("sk_")) {
                throw IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one. For more info, see https://stripe.com/docs/keys")
            }
        }

        /**
         * Scrolls [scrollable] by [distance] and returns the distance actually consumed.
         */
        @JvmStatic
        suspend fun scrollBy(scrollable: ScrollableState, distance: Float): Float {
            // Inside the block, scrollBy resolves to the scroll scope's member, not this function,
            // so there is no recursion. The consumed distance is captured in a FloatRef because
            // the block's result is not returned by scroll.
            val consumed = Ref.FloatRef()
            scrollable.scroll(MutatePriority.Default) { consumed.element = scrollBy(distance) }
            return consumed.element
        }

        /**
         * Sums the elevation of all parent views and passes it on to the drawable when its
         * elevation overlay is enabled.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            if (drawable.isElevationOverlayEnabled) {
                // Sums ViewCompat.getElevation of every ancestor that is a View. The walk stops at
                // the first parent that is not a View, such as the view hierarchy's root.
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    val parentView = parent
                    elevation += ViewCompat.getElevation(parentView)
                    parent = parent.getParent()
                }
                // The drawable is assigned only when the summed elevation differs from what it
                // already holds.
                if (drawable.parentAbsoluteElevation != elevation) {
                    drawable.parentAbsoluteElevation = elevation
                }
            }
        }

        /**
         * Sets the tooltip of [view], using the framework on API 26+ and a helper below.
         */
        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            // From API 26 the framework tooltip is used; below, appcompat's tooltip handler.
            TooltipCompat.setTooltipText(view, tooltipText)
        }

        /** Registers the FlutterAssetManager message handlers, or clears them when [api] is null. */
        @JvmStatic
        fun setUpAssetManagerApi(binaryMessenger: db.BinaryMessenger, api: yb.AssetManagerApi?) {
            // A non-null api.registrar that is not a yb.WebViewRegistrar throws ClassCastException here.
            // When api or api.registrar is null, the codec falls back to yb.PluginCodec().
            val registrar = if (api != null) api.registrar as yb.WebViewRegistrar? else null
            val codec: db.MessageCodec = if (registrar != null) registrar.codec() else yb.PluginCodec()
            // Each of the three channels is created on binaryMessenger with its own name and the
            // shared codec. With api non-null, each gets a handler built from api and its index 0,
            // 1 or 2.
            val instanceChannel = T9.BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance",
                codec,
            )
            if (api != null) {
                // All three channels share one codec. Passing null to setMessageHandler on each of them is what
                // leaves none of the handlers installed.
                instanceChannel.setMessageHandler(yb.AssetManagerChannelHandler(api, 0))
            } else {
                instanceChannel.setMessageHandler(null)
            }
            val listChannel = T9.BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list",
                codec,
            )
            if (api != null) {
                listChannel.setMessageHandler(yb.AssetManagerChannelHandler(api, 1))
            } else {
                listChannel.setMessageHandler(null)
            }
            val assetPathChannel = T9.BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName",
                codec,
            )
            if (api != null) {
                assetPathChannel.setMessageHandler(yb.AssetManagerChannelHandler(api, 2))
            } else {
                assetPathChannel.setMessageHandler(null)
            }
        }

        @JvmStatic
        fun readOnlyStateFlow(value: Any?): StateFlow<Any?> {
            // Each call gets its own flow. asStateFlow hides the mutable type, and since no
            // reference to the MutableStateFlow is kept, the value stays fixed.
            val flow: MutableStateFlow<Any?> = MutableStateFlow(value)
            return flow.asStateFlow()
        }

        /** Rethrows errors that must never be swallowed. */
        @JvmStatic
        fun throwIfFatal(error: Throwable) {
            // Any other Throwable, including ordinary exceptions and errors outside these three
            // types, returns normally for the caller to handle.
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        /**
         * Copies this string's characters from startIndex until endIndex into destination,
         * starting at destinationOffset. Out-of-range indexes throw as String.getChars does.
         */
        @JvmStatic
        fun String.Q0(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            (this as java.lang.String).getChars(startIndex, endIndex, destination, destinationOffset)
        }

        /** Converts [value], read as an unsigned 64-bit number, to a double. */
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // value ushr 11 keeps the upper 53 bits as a non-negative Long that converts exactly.
            // It is scaled by 2048 and the low 11 bits are added. For example, -1 (2^64 - 1
            // unsigned) gives (2^53 - 1) * 2048 + 2047, which rounds to 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun validateMinMaxLines(minLines: Int, maxLines: Int) {
            // For example, (0, 3) fails this first check, (4, 2) fails the second, and (2, 2)
            // passes both.
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }
            require(minLines <= maxLines) {
                "minLines $minLines must be less than or equal to maxLines $maxLines"
            }
        }

        // Scrolls by the given amount with an animation and returns the distance actually consumed.
        @JvmStatic
        suspend fun animateScrollBy(scrollableState: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float {
            // previousValue holds the distance actually consumed. Each frame asks only for the gap
            // between the animated value and it, so a shortfall is asked for again on the next
            // frame. For example, target 100 with frames at 30, 70 and 100 all consumed gives
            // deltas 30, 40, 30. If scrolling stops at an edge after 50, the result is 50.
            var previousValue = 0f
            scrollableState.scroll(MutatePriority.Default) {
                animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
                    previousValue += scrollBy(currentValue - previousValue)
                }
            }
            return previousValue
        }

        @JvmStatic
        fun wrapError(exception: Throwable): ArrayList<Any?> {
            // Always three entries. A ChannelArgs gives its code, message and details; anything
            // else gives its text, its simple class name, and its cause with the stack trace.
            val list = ArrayList<Any?>(3)
            // A ChannelArgs carries its own code, message and details. Every other exception maps
            // to its text, its simple class name, and its cause together with the full stack
            // trace.
            if (exception is ChannelArgs) {
                list.add(exception.code)
                list.add(exception.message)
                list.add(exception.details)
            } else {
                list.add(exception.toString())
                list.add(exception.javaClass.simpleName)
                list.add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
            }
            return list
        }

        /**
         * Uses spring() with its default parameters as the animation spec.
         */
        @JvmStatic
        suspend fun animateScrollBy(scrollableState: ScrollableState, value: Float): Float =
            animateScrollBy(scrollableState, value, spring())

        @JvmStatic
        fun tableColumns(database: SQLiteDatabase, table: String): HashSet<String> {
            val set = HashSet<String>()
            // LIMIT 0 returns no rows, but the cursor still reports every column name. The table
            // name is placed into the SQL text as is, so it must be a valid identifier.
            val cursor = database.rawQuery("SELECT * FROM $table LIMIT 0", null)
            try {
                // The cursor is closed in finally even when reading the column names throws.
                Collections.addAll(set, *cursor.columnNames)
            } finally {
                cursor.close()
            }
            return set
        }

        @JvmStatic
        fun appendQueryParameters(map: Map<String, String?>, url: String): String {
            // An empty map returns url unchanged, without parsing it.
            if (map.isEmpty()) {
                return url
            }
            val builder = Uri.parse(url).buildUpon()
            for ((key, value) in map) {
                // Entries with a null value are skipped. For example, {a=1, b=null} adds only a=1
                // to the existing query.
                if (value != null) {
                    builder.appendQueryParameter(key, value)
                }
            }
            return builder.build().toString()
        }

        // Restricts the database file to owner read/write access.
        @JvmStatic
        fun restrictToOwner(monitor: LogMonitor, database: SQLiteDatabase) {
            val file = File(zzcf.zza().zza(database.path))
            // All access is removed first, then read and write are granted back to the owner only.
            // Each failed step logs a warning and the method carries on, so it never throws for a
            // refused permission change.
            val setReadable = file.setReadable(false, false)
            val warn = monitor.warn
            if (!setReadable) {
                warn.log("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                warn.log("Failed to turn off database write permission")
            }
            if (!file.setReadable(true, true)) {
                warn.log("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                warn.log("Failed to turn on database write permission for owner")
            }
        }

        // Creates the table when missing, checks its required columns and applies column upgrades given as
        // pairs of column name and the statement that adds it.
        @JvmStatic
        fun createOrUpgradeTable(
            monitor: LogMonitor,
            database: SQLiteDatabase,
            table: String,
            createStatement: String,
            requiredColumns: String,
            columnUpgrades: Array<String>?,
        ) {
            val warn = monitor.warn
            var tableExists = false
            var cursor: Cursor? = null
            try {
                // Looks for a row named after the table in SQLITE_MASTER. A query error is logged
                // and treated as the table being missing, which leads to the create statement.
                cursor = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
                tableExists = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                warn.log("Error querying for table", table, e)
            } finally {
                cursor?.close()
            }
            if (!tableExists) {
                // An error from the create statement is not caught here and leaves the method.
                database.execSQL(createStatement)
            }
            try {
                val columns = tableColumns(database, table)
                // requiredColumns is split on commas, with trailing empty pieces dropped, so
                // "a,b," gives a and b. Each found column is removed from the set so that whatever
                // remains is extra.
                for (column in requiredColumns.split(",").dropLastWhile { it.isEmpty() }) {
                    if (!columns.remove(column)) {
                        throw SQLiteException("Table $table is missing required column: $column")
                    }
                }
                if (columnUpgrades != null) {
                    var i = 0
                    // The array holds pairs: an even index is a column name and the next index the
                    // statement that adds it. The statement runs only when that column is not in
                    // the table.
                    while (i < columnUpgrades.size) {
                        if (!columns.remove(columnUpgrades[i])) {
                            database.execSQL(columnUpgrades[i + 1])
                        }
                        i += 2
                    }
                }
                // Extra columns only produce a warning; they are not removed.
                if (!columns.isEmpty()) {
                    warn.log("Table has extra columns. table, columns", table, TextUtils.join(", ", columns))
                }
            } catch (e: SQLiteException) {
                // A missing required column or a failed upgrade statement is logged at error level
                // and rethrown to the caller.
                monitor.error.log("Failed to verify columns on table that was just created", table)
                throw e
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 until size. For example, size 3 accepts 0, 1 and 2.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, size itself is allowed. For example, size 3 accepts 0 to
            // 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. For example, (-1, 2, 5) throws
            // IndexOutOfBoundsException and (3, 2, 5) throws IllegalArgumentException. An empty
            // range such as (2, 2, 5) passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * DeferredFlow pairs a combine of the four flows with a getter that applies transform to
         * their current values, so a value is available without collecting.
         */
        @JvmStatic
        fun <T1, T2, T3, T4, R> combineStates(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            flow4: StateFlow<T4>,
            transform: (T1, T2, T3, T4) -> R,
        ): DeferredFlow =
            DeferredFlow(
                combine(flow1, flow2, flow3, flow4, transform),
                { transform(flow1.value, flow2.value, flow3.value, flow4.value) },
            )

        @JvmStatic
        fun <T1, T2, T3, R> combineStates(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            transform: (T1, T2, T3) -> R,
        ): DeferredFlow =
            DeferredFlow(
                combine(flow1, flow2, flow3, transform),
                { transform(flow1.value, flow2.value, flow3.value) },
            )

        /**
         * block runs on every combined emission and again on every read of the getter; its result
         * is not cached.
         */
        @JvmStatic
        fun combineStates(
            flow1: StateFlow<*>,
            flow2: StateFlow<*>,
            block: (Any?, Any?) -> Any?
        ): DeferredFlow {
            val combinedFlow = combine(flow1, flow2) { value1, value2 -> block(value1, value2) }
            val valueGetter = { block(flow1.value, flow2.value) }

            return DeferredFlow(combinedFlow, valueGetter)
        }

        @JvmStatic
        fun combineStates(
            transform: (Any?, Any?, Any?, Any?, Any?) -> Any?,
            flow1: StateFlow<*>,
            flow2: StateFlow<*>,
            flow3: StateFlow<*>,
            flow4: StateFlow<*>,
            flow5: StateFlow<*>
        ): DeferredFlow {
            // The getter is a FiveValueInvoker over the same five flows and transform.
            val combinedFlow = combine(flow1, flow2, flow3, flow4, flow5, transform)
            val valueGetter = FiveValueInvoker(transform, flow1, flow2, flow3, flow4, flow5)
            return DeferredFlow(combinedFlow, valueGetter)
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // First value in the high 32 bits, second in the low 32 bits
            val val1AsInt = val1.toBits().toLong()
            val val2AsInt = val2.toBits().toLong()
            // The mask removes the sign extension from toLong, which would otherwise fill the high
            // half for a negative second value. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
            return val2AsInt and 0xFFFFFFFFL or (val1AsInt shl 32)
        }

        // Type 1 selects a cut corner; every other value falls back to a rounded one
        @JvmStatic
        fun createCornerTreatment(type: Int): CornerTreatment {
            return when (type) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun unmarshallParcelable(bs: ByteArray, creator: Parcelable.Creator<*>?): Parcelable {
            // creator!! throws before a Parcel is obtained, so in that case there is nothing to
            // recycle.
            creator!!
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bs, 0, bs.size)
                // unmarshall leaves the position at the end of the data, so it is reset to 0
                // before reading.
                parcel.setDataPosition(0)
                // The creator must produce a Parcelable, otherwise the cast throws.
                return creator.createFromParcel(parcel) as Parcelable
            } finally {
                // The parcel is recycled even when createFromParcel or the cast throws.
                parcel.recycle()
            }
        }

        /**
         * Divides [dividend] by [divisor], rounding the result based on the [rounding] mode.
         *
         * @param dividend The numerator of the division.
         * @param divisor The denominator of the division.
         * @param rounding The rounding mode to apply.
         * @return The rounded result of the division.
         * @throws ArithmeticException if [divisor] is zero.
         * @throws AssertionError if the rounding mode is not recognized.
         */
        @JvmStatic
        fun divide(dividend: Int, divisor: Int, rounding: RoundingMode): Int {
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }

            // div truncates toward zero, and rem keeps the dividend's sign. For example, -7 / 2
            // gives div -3 and rem -1. An exact division returns at once, whatever the rounding
            // mode.
            val div = dividend / divisor
            val rem = dividend - divisor * div
            if (rem == 0) return div

            // signum is 1 when the signs match and -1 when they differ. The xor of the two is
            // negative exactly when the signs differ, shr 31 then gives -1, and 1 or -1 stays -1.
            val signum = 1 or (dividend xor divisor shr 31)
            when (rounding) {
                RoundingMode.UNNECESSARY, RoundingMode.DOWN -> return div
                RoundingMode.UP -> return div + signum
                // For -7 / 2 = -3.5, signum is -1: CEILING keeps -3, FLOOR gives -4 and UP gives
                // -4. For 7 / 2, CEILING gives 4 and FLOOR keeps 3.
                RoundingMode.CEILING -> if (signum > 0) return div + signum else return div
                RoundingMode.FLOOR -> if (signum < 0) return div + signum else return div
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = abs(rem)
                    // Compares |rem| with the rest of the divisor, |divisor| - |rem|, instead of
                    // halving the divisor, so no integer halving is needed. For 7 / 2 both sides
                    // are 1, which means exactly half.
                    val cmpRemToHalfDivisor =
                        absRem - (abs(divisor) - absRem)

                    if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                        // At exactly half, HALF_UP rounds away from zero, HALF_EVEN only when div
                        // is odd, and HALF_DOWN keeps div. For example, 5 / 2 keeps 2 under
                        // HALF_EVEN, while 7 / 2 becomes 4.
                        if (rounding == RoundingMode.HALF_UP
                            || (rounding == RoundingMode.HALF_EVEN && (div and 1) != 0)
                        ) {
                            return div + signum
                        } else {
                            return div
                        }
                    } else if (cmpRemToHalfDivisor > 0) { // closer to the UP value
                        return div + signum
                    } else {
                        return div
                    }
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun putIntLittleEndian(w: ByteArray, i: Int, pos: Int) {
            // Low byte first: 0x12345678 at pos 0 writes 0x78, 0x56, 0x34, 0x12. pos + 3 must lie
            // inside w, or the last write throws.
            w[pos] = i.toByte()
            w[pos + 1] = (i ushr 8).toByte()
            w[pos + 2] = (i ushr 16).toByte()
            w[pos + 3] = (i ushr 24).toByte()
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun encodeNullable(
            encoder: Encoder,
            serializer: KSerializer<Any?>,
            value: Any?
        ) {
            // A nullable serializer encodes null itself. A non-nullable one cannot take null, so
            // null is written with encodeNull instead, and a value after encodeNotNullMark.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
            } else {
                if (value == null) {
                    encoder.encodeNull()
                } else {
                    encoder.encodeNotNullMark()
                    encoder.encodeSerializableValue(serializer, value)
                }
            }
        }

        @JvmStatic
        fun buildJson(
            builderAction: (JsonBuilder) -> Unit,
        ): Json {
            // Every setting starts from Json.Default, so the builder action only needs to change
            // what differs; the settings are checked after it runs.
            return Json(Json.Default, builderAction)
        }

        @JvmStatic
        fun objectsEqual(lhs: Any?, rhs: Any?): Boolean {
            // The identity check makes two nulls equal. Otherwise equals runs only on a non-null
            // left side, so (null, "a") gives false.
            return lhs === rhs || (lhs != null && lhs == rhs)
        }

        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            // Returns normally only for an empty list. The first element fails its cast to
            // Nothing: a ClassCastException, or a NullPointerException for null.
            if (iterator.hasNext()) {
                iterator.next() as Nothing
            }
        }

        @JvmStatic
        fun BUILD_VERSION_ROOT_VIEW_DISPLAY_ROTATION(): Boolean = Build.VERSION.SDK_INT >= 26

        @JvmStatic
        fun readLittleEndianInt(bytes: ByteArray, index: Int): Int {
            // Each byte is masked with 0xFF so sign extension does not spill into higher bits.
            // This reverses putIntLittleEndian: 0x78, 0x56, 0x34, 0x12 gives 0x12345678.
            return (bytes[index].toInt() and 0xFF) or
                    ((bytes[index + 1].toInt() and 0xFF) shl 8) or
                    ((bytes[index + 2].toInt() and 0xFF) shl 16) or
                    ((bytes[index + 3].toInt() and 0xFF) shl 24)
        }

        /**
         * Maps every emission with transform and offers transform(value) for the current value on
         * demand; transform runs again on each such read.
         */
        @JvmStatic
        fun StateFlow<*>.D0(transform: (Any?) -> Any?): DeferredFlow =
            DeferredFlow(map { transform(it) }, { transform(value) })

        @JvmStatic
        fun parseClientConfig(obj: JSONObject): PaymentFlowConfig {

            // Each key is read through Utils.parseString. The pay later group is read before pay
            // now but passed after it, so the constructor order, not the read order, decides which
            // field gets which value.
            val firstName = Utils.parseString(obj, "first_name")
            val lastName = Utils.parseString(obj, "last_name")
            val purchaseCountry = Utils.parseString(obj, "purchase_country")
            val clientToken = Utils.parseString(obj, "client_token")

            val payLaterAssetUrlsDescriptive = Utils.parseString(obj, "pay_later_asset_urls_descriptive")
            val payLaterAssetUrlsStandard = Utils.parseString(obj, "pay_later_asset_urls_standard")
            val payLaterName = Utils.parseString(obj, "pay_later_name")
            val payLaterRedirectUrl = Utils.parseString(obj, "pay_later_redirect_url")

            val payNowAssetUrlsDescriptive = Utils.parseString(obj, "pay_now_asset_urls_descriptive")
            val payNowAssetUrlsStandard = Utils.parseString(obj, "pay_now_asset_urls_standard")
            val payNowName = Utils.parseString(obj, "pay_now_name")
            val payNowRedirectUrl = Utils.parseString(obj, "pay_now_redirect_url")

            val payOverTimeAssetUrlsDescriptive = Utils.parseString(obj, "pay_over_time_asset_urls_descriptive")
            val payOverTimeAssetUrlsStandard = Utils.parseString(obj, "pay_over_time_asset_urls_standard")
            val payOverTimeName = Utils.parseString(obj, "pay_over_time_name")
            val payOverTimeRedirectUrl = Utils.parseString(obj, "pay_over_time_redirect_url")

            // Both lists arrive as comma-separated strings and are turned into sets by
            // parseStringSetField.
            val paymentMethodCategories = parseStringSetField(obj, "payment_method_categories")
            val customPaymentMethods = parseStringSetField(obj, "custom_payment_methods")

            return PaymentFlowConfig(
                firstName,
                lastName,
                purchaseCountry,
                clientToken,

                payNowAssetUrlsDescriptive,
                payNowAssetUrlsStandard,
                payNowName,
                payNowRedirectUrl,

                payLaterAssetUrlsDescriptive,
                payLaterAssetUrlsStandard,
                payLaterName,
                payLaterRedirectUrl,

                payOverTimeAssetUrlsDescriptive,
                payOverTimeAssetUrlsStandard,
                payOverTimeName,
                payOverTimeRedirectUrl,

                paymentMethodCategories,
                customPaymentMethods
            )
        }

        @JvmStatic
        fun parseStringSetField(obj: JSONObject, key: String): Set<String> {
            // A null or empty string gives an empty set. Pieces are not trimmed, so "a, b" gives
            // "a" and " b". Duplicates collapse, so "a,a" gives {a}.
            return Utils.parseString(obj, key)?.takeIf { it.isNotEmpty() }?.let { raw ->
                raw.split(",").toSet()
            } ?: emptySet()
        }

        /** Looks up the deserializer registered for [klassName], falling back to the default provider. */
        @JvmStatic
        fun AbstractPolymorphicSerializer<*>.findDeserializer(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<*> =
            (this as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializer(decoder, klassName)

        /** Looks up the serializer registered for the runtime class of [value]. */
        @JvmStatic
        fun AbstractPolymorphicSerializer<*>.findSerializer(encoder: Encoder, value: Any): SerializationStrategy<*> =
            (this as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializer(encoder, value)

        /** Maps this flow with [transform], keeping the current value available synchronously. */
        @JvmStatic
        fun StateFlow<*>.u0(transform: (Any?) -> Any?): DeferredFlow =
            DeferredFlow(
                map { transform(it) },
                LazyMapper(transform, this, 1),
            )

        /** Calls [callback] for every [FragmentContainerView] in the view tree below [group]. */
        @JvmStatic
        fun forEachFragmentContainer(group: ViewGroup, callback: (FragmentContainerView) -> Unit) {
            // A matching container is reported without searching inside it, so containers nested
            // within another container are not visited.
            if (group is FragmentContainerView) {
                callback.invoke(group)
            } else {
                val childCount = group.childCount
                for (index in 0 until childCount) {
                    val childAt: View = group.getChildAt(index)
                    // Only ViewGroup children are searched further; leaf views cannot hold a
                    // container.
                    if (childAt is ViewGroup) {
                        forEachFragmentContainer(childAt, callback)
                    }
                }
            }
        }

        /** Maps a product type string; anything other than "subs" is treated as in-app. */
        @JvmStatic
        fun R0(type: String): vb.x_2 {
            // Matching is case-sensitive, so "SUBS" or "" both map to INAPP.
            return when (type) {
                "subs" -> vb.x_2.SUBS
                "inapp" -> vb.x_2.INAPP
                else -> vb.x_2.INAPP
            }
        }

        @JvmStatic
        fun S0(list: List<*>): ArrayList<QueryProductDetailsParams.Product> {
            val products = ArrayList<QueryProductDetailsParams.Product>()
            for (item in list) {
                // Each element must be a vb.D_2 or the cast throws. Its a is set as the product id
                // and its b is converted to a type string by T0.
                val product = item as vb.D_2
                val builder = QueryProductDetailsParams.Product.newBuilder()
                builder.setProductId(product.a)
                builder.setProductType(T0(product.b))
                // The first invalid item throws in build() and aborts the whole conversion; no
                // partial list is returned.
                products.add(builder.build())
            }
            return products
        }

        /** Maps a product type to its string form by ordinal. */
        @JvmStatic
        fun T0(type: vb.x_2): String {
            // This depends on the declaration order of vb.x_2: ordinal 0 maps to "inapp" and
            // ordinal 1 to "subs". Any further constant throws ChannelArgs with code UNKNOWN_TYPE, and
            // reordering the enum silently swaps the strings.
            val ordinal = type.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ChannelArgs(null, "UNKNOWN_TYPE", "Unknown product type: $type")
                }
                return "subs"
            }
            return "inapp"
        }

        @JvmStatic
        fun computeScrollExtent(
            adapter: RecyclerView.State?,
            layout: OrientationHelper?,
            view: View?,
            view1: View?,
            manager: RecyclerView.LayoutManager?,
            reverse: Boolean
        ): Int {
            // No children, an empty adapter or a missing view gives 0. manager must be non-null,
            // and adapter must be too unless manager.childCount is 0, or !! throws.
            if (manager!!.childCount == 0 || adapter!!.itemCount == 0 || view == null || view1 == null) return 0

            // Counts items rather than pixels, for example positions 3 and 7 give 5, whatever size
            // the views have.
            if (!reverse) {
                val pos1 = manager.getPosition(view)
                val pos2 = manager.getPosition(view1)
                return Math.abs(pos1 - pos2) + 1
            } else {
                val endValue = layout!!.getDecoratedEnd(view1)
                val startValue = layout.getDecoratedStart(view)
                // This is the pixel span between the views, capped at layout.totalSpace.
                return Math.min(layout.totalSpace, endValue - startValue)
            }
        }

        @JvmStatic
        fun computeScrollOffset(
            adapter: RecyclerView.State?,
            layout: OrientationHelper?,
            view: View?,
            view1: View?,
            manager: RecyclerView.LayoutManager?,
            reverse: Boolean,
            stackFromEnd: Boolean
        ): Int {
            // Gives the same early 0 as computeScrollExtent for no children, no items or a missing
            // view.
            if (manager!!.childCount == 0 || adapter!!.itemCount == 0 || view == null || view1 == null) return 0

            val pos1 = manager.getPosition(view)
            val pos2 = manager.getPosition(view1)
            val minPos = Math.min(pos1, pos2)
            val maxPos = Math.max(pos1, pos2)
            // With stackFromEnd, counts the items after the last visible one: 20 items with
            // positions 5 to 9 gives 10. Otherwise counts the items before the first visible one,
            // giving 5.
            val offset = if (stackFromEnd) {
                Math.max(0, adapter!!.itemCount - maxPos - 1)
            } else {
                Math.max(0, minPos)
            }

            return if (!reverse) {
                offset
            } else {
                // Average pixel size per item across the visible span. For example, 500 px across
                // positions 5 to 9 gives 100 px.
                val avgItemsVisible =
                    Math.abs(layout!!.getDecoratedEnd(view1) - layout.getDecoratedStart(view)).toFloat() / (Math.abs(pos1 - pos2) + 1)
                val scrollPerItem = offset * avgItemsVisible
                val paddingStart = layout.startAfterPadding
                val viewStart = layout.getDecoratedStart(view)
                // Items before the view multiplied by the average size, plus how far the first
                // view starts before the padded start. For example, offset 5 at 100 px each,
                // padding 0 and view start -30 gives 530.
                Math.round(scrollPerItem + (paddingStart - viewStart))
            }
        }

        @JvmStatic
        fun computeScrollRange(
            adapter: RecyclerView.State?,
            layout: OrientationHelper?,
            view: View?,
            view1: View?,
            manager: RecyclerView.LayoutManager?,
            reverse: Boolean
        ): Int {
            if (manager!!.childCount == 0 || adapter!!.itemCount == 0 || view == null || view1 == null) return 0

            // Without reverse, the range is the item count. Otherwise it is the average item size
            // times the item count; for example, 100 px per item and 20 items gives 2000.
            return if (!reverse) {
                adapter!!.itemCount
            } else {
                val decoratedEnd = layout!!.getDecoratedEnd(view1)
                val decoratedStart = layout.getDecoratedStart(view)
                val positionDifference = Math.abs(manager.getPosition(view) - manager.getPosition(view1))
                ((decoratedEnd - decoratedStart).toFloat() / (positionDifference + 1) * adapter!!.itemCount).toInt()
            }
        }

        // Maps a billing response code to its message form; unknown codes become ERROR.
        @JvmStatic
        fun w0(billingResult: BillingResult): BillingResultMessage {
            // Codes not listed, such as 6 or 99, map to ERROR.
            val response = when (billingResult.responseCode) {
                -2 -> BillingResponseMessage.FEATURE_NOT_SUPPORTED
                -1 -> BillingResponseMessage.SERVICE_DISCONNECTED
                0 -> BillingResponseMessage.OK
                1 -> BillingResponseMessage.USER_CANCELED
                2 -> BillingResponseMessage.SERVICE_UNAVAILABLE
                3 -> BillingResponseMessage.BILLING_UNAVAILABLE
                4 -> BillingResponseMessage.ITEM_UNAVAILABLE
                5 -> BillingResponseMessage.DEVELOPER_ERROR
                7 -> BillingResponseMessage.ITEM_ALREADY_OWNED
                8 -> BillingResponseMessage.ITEM_NOT_OWNED
                12 -> BillingResponseMessage.NETWORK_ERROR
                else -> BillingResponseMessage.ERROR
            }
            val debugMessage: String? = billingResult.debugMessage
            val result = BillingResultMessage()
            result.responseCode = response
            // A null debug message throws IllegalStateException, so no message is returned for
            // such a result.
            if (debugMessage == null) {
                throw IllegalStateException("Nonnull field \"debugMessage\" is null.")
            }
            result.debugMessage = debugMessage
            return result
        }

        // Converts billing library purchases into purchase messages.
        @JvmStatic
        fun x0(list: List<*>?): List<*> {
            // A null list gives an empty list. Otherwise each element must be a Purchase or the
            // cast throws.
            if (list == null) {
                return Collections.emptyList<Any>()
            }
            val result = ArrayList<Any>()
            for (item in list) {
                val purchase = item as Purchase
                // Every field except the signature is read from the purchase's original JSON, not
                // from Purchase's own getters.
                val json = JSONObject(purchase.originalJson)
                var orderId: String? = json.optString("orderId")
                // optString returns an empty string for a missing key, so a missing or empty
                // orderId becomes null here.
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null
                }
                val packageName: String? = json.optString("packageName")
                val purchaseTime = json.optLong("purchaseTime")
                // token takes priority over purchaseToken. With neither key present, the fallback
                // is an empty string, not null.
                val purchaseToken: String? = json.optString("token", json.optString("purchaseToken"))
                val products = ArrayList<String>()
                // A productIds array takes priority over a single productId. With neither key
                // present, products stays empty.
                if (json.has("productIds")) {
                    val productIds = json.optJSONArray("productIds")
                    if (productIds != null) {
                        for (i in 0 until productIds.length()) {
                            products.add(productIds.optString(i))
                        }
                    }
                } else if (json.has("productId")) {
                    products.add(json.optString("productId"))
                }
                val autoRenewing = json.optBoolean("autoRenewing")
                val developerPayload: String? = json.optString("developerPayload")
                // acknowledged defaults to true when the key is missing, and quantity to 1.
                val acknowledged = json.optBoolean("acknowledged", true)
                // Only purchaseState 4 maps to PENDING. Any other value, including a missing key
                // read as 1, maps to PURCHASED.
                val stateCode = if (json.optInt("purchaseState", 1) != 4) 1 else 2
                val unspecified = PurchaseStateMessage.UNSPECIFIED
                val purchaseState = if (stateCode != 1) if (stateCode != 2) unspecified else PurchaseStateMessage.PENDING else PurchaseStateMessage.PURCHASED
                val quantity = json.optInt("quantity", 1).toLong()
                val accountId: String? = json.optString("obfuscatedAccountId")
                val profileId: String? = json.optString("obfuscatedProfileId")
                val identifiers = if (accountId == null && profileId == null) null else Pair(accountId, profileId)
                val accountIdentifiers: AccountIdentifiersMessage?
                if (identifiers != null) {
                    val first = identifiers.first
                    val second = identifiers.second
                    accountIdentifiers = AccountIdentifiersMessage()
                    accountIdentifiers.obfuscatedAccountId = first
                    accountIdentifiers.obfuscatedProfileId = second
                } else {
                    accountIdentifiers = null
                }
                // A pendingPurchaseUpdate object supplies its own token and product ids. Its
                // product ids are read only from a productIds array.
                val pendingJson = json.optJSONObject("pendingPurchaseUpdate")
                val pendingHolder = pendingJson
                val pendingUpdate: PendingPurchaseUpdateMessage?
                if (pendingHolder != null) {
                    val pendingToken: String? = pendingHolder.optString("purchaseToken")
                    val pendingProducts = ArrayList<String>()
                    if (pendingHolder.has("productIds")) {
                        val pendingIds = pendingHolder.optJSONArray("productIds")
                        if (pendingIds != null) {
                            for (i in 0 until pendingIds.length()) {
                                pendingProducts.add(pendingIds.optString(i))
                            }
                        }
                    }
                    pendingUpdate = PendingPurchaseUpdateMessage()
                    pendingUpdate.products = pendingProducts
                    if (pendingToken == null) {
                        throw IllegalStateException("Nonnull field \"purchaseToken\" is null.")
                    }
                    pendingUpdate.purchaseToken = pendingToken
                } else {
                    pendingUpdate = null
                }
                val message = PurchaseMessage()
                message.orderId = orderId
                if (packageName == null) {
                    throw IllegalStateException("Nonnull field \"packageName\" is null.")
                }
                message.packageName = packageName
                message.purchaseTime = purchaseTime
                if (purchaseToken == null) {
                    throw IllegalStateException("Nonnull field \"purchaseToken\" is null.")
                }
                message.purchaseToken = purchaseToken
                // signature comes from Purchase itself. A null value throws IllegalStateException
                // and aborts the whole conversion, discarding messages already built.
                val signature: String? = purchase.signature
                if (signature == null) {
                    throw IllegalStateException("Nonnull field \"signature\" is null.")
                }
                message.signature = signature
                message.products = products
                message.autoRenewing = autoRenewing
                val originalJson: String? = purchase.originalJson
                if (originalJson == null) {
                    throw IllegalStateException("Nonnull field \"originalJson\" is null.")
                }
                message.originalJson = originalJson
                if (developerPayload == null) {
                    throw IllegalStateException("Nonnull field \"developerPayload\" is null.")
                }
                message.developerPayload = developerPayload
                message.acknowledged = acknowledged
                message.quantity = quantity
                message.purchaseState = purchaseState
                message.accountIdentifiers = accountIdentifiers
                message.pendingPurchaseUpdate = pendingUpdate
                result.add(message)
            }
            return result
        }

        /**
         * Draws text only when it is non-null, using the body style with a fixed 11 sp line height
         * and, for sp sizes, a font 4 sp larger.
         */
        @JvmStatic
        fun SmallPrint(text: String?, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2016262463)
            var dirty: Int
            // Bit 1 of defaults marks text as omitted. Its slot then gets 6, which under the skip
            // mask 0x5b reads 2, the same as unchanged.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x70) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            // 18 is 2 + 16, the unchanged code in slots 0 and 1, with bit 0 clear.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier
                }
                if (text != null) {
                    val bodyStyle = MaterialThemes.typography(composerImpl).bodyStyle
                    val baseSize = bodyStyle.spanStyle.fontSize.packedValue
                    val unitTypes = TextUnits.types
                    // Sizes given in sp grow by 4; sizes in other units are kept.
                    val fontSize = if ((0xff00000000L and baseSize) == 4294967296L) {
                        UiHelpers.textUnitOf(TextUnits.valueOf(baseSize) + 4, 4294967296L)
                    } else {
                        baseSize
                    }
                    StyledTexts.styledText(
                        text, actualModifier, null, ThemeColors.colors(composerImpl).detailTextColor,
                        TextStyleSpec.copyOf(16613373, 0L, UiHelpers.sp(11), 0L, fontSize, null, bodyStyle, null, null, null, TextAlignment(1), null),
                        false, null, 0, null, composerImpl, dirty and 0x70, 484
                    )
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart gets actualModifier, which after a run with modifier omitted is the
                // plain Modifier.
                scope.updateScope(TextRestart(text, actualModifier, changed, defaults, 1))
            }
        }

        /**
         * Renders one form field through its controller. Nothing is drawn when the field's
         * identifier is in the hidden set or when the controller is not a ComposableController.
         * Bits 1 to 0x40 of defaults mark omitted parameters in order.
         */
        @JvmStatic
        fun H(
            enabled: Boolean,
            field: FormField,
            modifier: Modifier?,
            hiddenIdentifiers: Set<Any?>?,
            lastFieldIdentifier: FieldIdentifier?,
            nextFocusDirection: Int,
            previousFocusDirection: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var nextDirection = nextFocusDirection
            var previousDirection = previousFocusDirection
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1052939135)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(field)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var fieldModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                fieldModifier = modifier
            } else if ((changed and 0x380) == 0) {
                fieldModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            } else {
                fieldModifier = modifier
            }
            val hiddenDefault = defaults and 8
            if (hiddenDefault != 0) {
                // An omitted hiddenIdentifiers sets 0x400 in slot 3. A given one is never
                // compared, so the skip test below may pass only when hiddenIdentifiers was
                // omitted.
                dirty = dirty or 0x400
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(lastFieldIdentifier)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                val nextBits: Int
                if ((defaults and 0x20) == 0 && composerImpl.changed(nextDirection)) {
                    nextBits = 131072
                } else {
                    nextBits = 65536
                }
                dirty = dirty or nextBits
            }
            if ((changed and 0x380000) == 0) {
                val previousBits: Int
                if ((defaults and 0x40) == 0 && composerImpl.changed(previousDirection)) {
                    previousBits = 1048576
                } else {
                    previousBits = 524288
                }
                dirty = dirty or previousBits
            }
            val hidden: Set<Any?>?
            if (hiddenDefault == 8 && (0x2db6db and dirty) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                hidden = hiddenIdentifiers
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the stored defaults are still valid, the
                // defaults group is skipped. The default slots are cleared, and the parameters
                // keep the values passed in.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    hidden = hiddenIdentifiers
                } else {
                    if (modifierDefault != 0) {
                        fieldModifier = Modifier
                    }
                    if (hiddenDefault != 0) {
                        hidden = EmptySet.INSTANCE
                    } else {
                        hidden = hiddenIdentifiers
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        // Omitted focus directions take 6 for next and 5 for previous, passed on
                        // unchanged to the controller.
                        nextDirection = 6
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        previousDirection = 5
                    }
                }
                composerImpl.endDefaults()
                // hidden is EmptySet when omitted. An explicitly passed null still reaches
                // hidden!! and throws.
                if (!hidden!!.contains(field.identifier())) {
                    val controller = field.controller()
                    val composableController = if (controller is ComposableController) controller else null
                    composableController?.render(
                        enabled, field, fieldModifier, hidden, lastFieldIdentifier, nextDirection, previousDirection,
                        composerImpl,
                        (dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0xe000) or
                            (dirty and 0x70000) or (dirty and 0x380000)
                    )
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FormFieldRestart(
                    enabled, field, fieldModifier, hidden, lastFieldIdentifier, nextDirection, previousDirection,
                    changed, defaults
                ))
            }
        }

        /**
         * Small round button: modifier is given a circle shape, size 24, backgroundColor and
         * onClick, and holds a white icon of size 10. Its semantics take contentDescription.
         */
        @JvmStatic
        fun RoundIconButton(
            backgroundColor: Long,
            painter: IconPainter,
            onClick: Action,
            contentDescription: String?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-671161571)
            val alignment = Alignment.Center
            val buttonModifier = androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.ui.draw.a_2.b(modifier, RoundShapes.CIRCLE),
                        24.0f
                    ),
                    backgroundColor,
                    Rectangles.SHAPE
                ),
                false, null, onClick, 7
            )
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localValues = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val slot = androidx.compose.ui.layout.a_2.l(buttonModifier)
            if (composerImpl.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelpers.updateNode(composerImpl, localValues, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeSteps.invokeSlot(0, slot, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val tint = Palette.WHITE
            val iconModifier = androidx.compose.foundation.layout.d_2.l(Modifier, 10.0f)
            composerImpl.startReplaceableGroup(-1665292485)
            // Slot 3 of changed holds contentDescription. If the caller left it uncertain, for
            // example 64 leaves it at 0 and xor 0xc00 gives 3072, the composer compares values. If
            // it reads 2048 (changed), the block is rebuilt without comparing. 1024 (unchanged)
            // keeps the remembered one.
            val invalid = if ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentDescription)) ||
                (changed and 0xc00) == 2048
            ) 1 else 0
            var semanticsBlock = composerImpl.rememberedValue()
            if (invalid != 0 || semanticsBlock === Composer.Empty) {
                semanticsBlock = TextLambda(contentDescription, 19)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val properties = semanticsBlock as ActionHandler
            composerImpl.endReplaceableGroup()
            IconViews.icon(
                painter, null, SemanticsModifiers.semantics(iconModifier, false, properties), tint, composerImpl, 3128, 0
            )
            val scope = ComposeEnds.finish(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.updateScope(IconButtonRestart(backgroundColor, painter, onClick, contentDescription, modifier, changed))
            }
        }

        /**
         * Column holding a numeric text field and, when count is non-null, a caption below it. By
         * use, selectedColor is the shown value, selected the second field argument, imageType the
         * label's string resource, urlImage the test tag, and count the text shown through
         * resolveString.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        @JvmStatic
        fun NumberField(
            selected: Boolean,
            selectedColor: String?,
            count: Int?,
            imageType: Int,
            urlImage: String,
            onSelect: (String) -> Unit,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FormTextField(
                    selectedColor,
                    selected,
                    Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }.testTag(urlImage),
                    onSelect,
                    false,
                    count != null,
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    null,
                    { Text(stringResource(imageType)) },
                    null,
                    null,
                    null,
                    null,
                )
                // A non-null count also sets the field's sixth argument to true, so the field and
                // the caption below change together.
                if (count != null) {
                    Text(
                        text = resolveString(count),
                        color = LocalTheme.colors.current.secondaryText,
                        style = LocalTheme.typography.current.caption
                    )
                }
            }
        }

        /** [NumberField] as the lowered callers call it, composer and flags last; a null [onChange] takes no input. */
        @JvmStatic
        @JvmName("qLowered")
        fun NumberField(
            enabled: Boolean, value: String?, error: Int?, label: Int, tag: String, onChange: ((Any?) -> Any?)?, composer: Composer,
            @Suppress("UNUSED_PARAMETER") changed: Int,
        ) = Lowered.compose(composer) { NumberField(enabled, value, error, label, tag) { onChange?.invoke(it) } }

        /**
         * Shows one image, whose address is htmlContent, in a WebView at full width with automatic
         * height.
         */
        @Composable
        @JvmStatic
        fun WebViewImage(
            modifier: Modifier,
            htmlContent: String,
        ) {
            val isInspectionMode = LocalInspectionMode.current
            val content = remember(htmlContent) {
                // The image address is HTML-escaped so it stays inside the src attribute.
                val image = "<img src=\"" + TextUtils.htmlEncode(htmlContent) + "\" style=\"width:100%;height:auto;\" />"
                "<html><head><style>img{width:100%; height:auto;}</style></head><body style=\"margin: 0; padding: 0\">" +
                    image + "</body></html>"
            }
            // The theme background is converted to ARGB for WebView. A change rebuilds the factory
            // lambda, but AndroidView calls a factory only when it creates the view.
            val backgroundColor = LocalTheme.colors.current.background.toArgb()

            val webView = remember(backgroundColor, isInspectionMode, content) {
                { context: Context ->
                    WebView(context).apply {
                        setBackgroundColor(backgroundColor)
                        // In inspection mode the factory does not load the page. update below
                        // loads content whenever it runs and does not check isInspectionMode.
                        if (!isInspectionMode) {
                            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                        }
                    }
                }
            }
            val update = remember(content) {
                { view: WebView -> view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null) }
            }

            AndroidView(
                factory = webView,
                modifier = modifier.background(Color.Transparent, RectangleShape),
                update = update
            )
        }

        /**
         * Emits a vector group node. By position, url sets name, then rotation, pivotX, pivotY,
         * scaleX, scaleY, translationX, translationY, and alpha sets the clip path.
         * radiusBottomStart and borderWidth default to 1, so the default scale is 1 on both axes.
         */
        @Composable
        @JvmStatic
        fun o(
            url: String = "",
            radiusTopStart: Float = 0f,
            radiusTopEnd: Float = 0f,
            radiusBottomEnd: Float = 0f,
            radiusBottomStart: Float = 1f,
            borderWidth: Float = 1f,
            borderAlpha: Float = 0f,
            paddingValue: Float = 0f,
            alpha: List<PathNode> = emptyList(),
            content: @Composable () -> Unit,
        ) {
            ComposeNode<GroupComponent, VectorApplier>(
                factory = { GroupComponent() },
                update = {
                    set(url) { this.name = it }
                    set(radiusTopStart) { this.rotation = it }
                    set(radiusTopEnd) { this.pivotX = it }
                    set(radiusBottomEnd) { this.pivotY = it }
                    set(radiusBottomStart) { this.scaleX = it }
                    set(borderWidth) { this.scaleY = it }
                    set(borderAlpha) { this.translationX = it }
                    set(paddingValue) { this.translationY = it }
                    set(alpha) { this.clipPathData = it }
                },
            ) {
                // content composes child vector nodes inside this group.
                content()
            }
        }

        /**
         * Emits one vector path node. Each set call applies its block only when the value differs
         * from the previous composition, so only changed properties are written to the
         * PathComponent.
         */
        @JvmStatic
        @Composable
        fun Path(
            pathData: List<PathNode>,
            pathFillType: PathFillType = PathFillType.NonZero,
            name: String = "",
            fill: Brush? = null,
            fillAlpha: Float = 1.0f,
            stroke: Brush? = null,
            strokeAlpha: Float = 1.0f,
            strokeLineWidth: Float = 0.0f,
            strokeLineCap: StrokeCap = StrokeCap.Butt,
            strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
            strokeLineMiter: Float = 4.0f,
            trimPathStart: Float = 0.0f,
            trimPathEnd: Float = 1.0f,
            trimPathOffset: Float = 0.0f,
        ) {
            ComposeNode<PathComponent, VectorApplier>(
                factory = { PathComponent() },
                update = {
                    set(name) { this.name = it }
                    set(pathData) { this.pathData = it }
                    set(pathFillType) { this.pathFillType = it }
                    set(fill) { this.fill = it }
                    set(fillAlpha) { this.fillAlpha = it }
                    set(stroke) { this.stroke = it }
                    set(strokeAlpha) { this.strokeAlpha = it }
                    set(strokeLineWidth) { this.strokeLineWidth = it }
                    set(strokeLineJoin) { this.strokeLineJoin = it }
                    set(strokeLineCap) { this.strokeLineCap = it }
                    set(strokeLineMiter) { this.strokeLineMiter = it }
                    set(trimPathStart) { this.trimPathStart = it }
                    set(trimPathEnd) { this.trimPathEnd = it }
                    set(trimPathOffset) { this.trimPathOffset = it }
                }
            )
        }

        /**
         * True only when the payment method types lack us_bank_account, the funding sources
         * contain bank_account, and no payment method is set. For example, types [card], sources
         * [bank_account] and no method give true.
         */
        @JvmStatic
        fun isBankAccountEligible(state: CheckoutState): Boolean {
            val excludesUsBankAccount = !state.config.paymentMethodTypes.contains("us_bank_account")
            val config = state.config
            val supportsBankAccount = config.fundingSources.contains("bank_account")
            val hasNoPaymentMethod = config.paymentMethod == null
            return excludesUsBankAccount && supportsBankAccount && hasNoPaymentMethod
        }

        /**
         * Registers destination as a compose destination under its route with its named arguments.
         * The deep-link loop runs over an empty list, so no deep links are added.
         */
        @JvmStatic
        fun NavGraphBuilder.a0(destination: Destination) {
            val route = destination.route
            val arguments = destination.arguments
            val composeDestination = ComposeNavigator.Destination(provider[ComposeNavigator::class]) { navBackStackEntry ->
                destination.Content(navBackStackEntry)
            }
            composeDestination.route = route
            for (namedArgument in arguments) {
                composeDestination.addArgument(namedArgument.name, namedArgument.argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                composeDestination.addDeepLink(deepLink)
            }
            addDestination(composeDestination)
        }

        /** Writes [value] big-endian, one byte at a time. */
        @JvmStatic
        fun writeIntBigEndian(value: Int, buffer: fd.b_2) {
            // High byte first: 0x12345678 is written as 0x12, 0x34, 0x56, 0x78, one call to
            // buffer.e per byte.
            buffer.e((value ushr 24).toByte())
            buffer.e((value ushr 16).toByte())
            buffer.e((value ushr 8).toByte())
            buffer.e(value.toByte())
        }

        /**
         * Delete icon that opens a confirmation dialog. deleteError is a remembered state whose
         * value must be a Boolean, and that value decides whether the dialog is composed.
         */
        @JvmStatic
        fun DeletePaymentMethodButton(paymentMethod: L9.q_2, deletePaymentMethod: (Any?) -> Any?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(292197921)
            val deleteError = Ga.d_2.Z1(arrayOf<Any>(), null, ha.x_2.a, composerImpl, 6) as MutableState<Any?>
            val paymentMethodId = paymentMethod.b.a
            val iconColor = (composerImpl.consume(K.S_2.a) as P_2).c()
            val icon = q7.f_2.n0(2131165616, composerImpl)
            // The tag carries the payment method id, for example manage_screen_delete_icon_
            // followed by that id.
            val iconModifier = l0_2.C(androidx.compose.ui.Modifier, "manage_screen_delete_icon_$paymentMethodId")
            val text = n7.d_2.e1(
                N3.f_2.I1(Ga.d_2.b2(2131886664, arrayOf<Any?>(paymentMethod.a()), emptyList()), composerImpl)
            )
            composerImpl.startReplaceableGroup(1499726796)
            val showChanged = composerImpl.changed(deleteError)
            var showDialog = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The open lambda (H.k_2 with 7) is rebuilt only when the state object changes.
            if (showChanged || showDialog === empty) {
                showDialog = H.k_2(deleteError, 7)
                composerImpl.updateRememberedValue(showDialog)
            }
            val onClick = showDialog as () -> Any?
            composerImpl.endReplaceableGroup()
            // 64 is the top bit of slot 1, the painter argument of RoundIconButton.
            RoundIconButton(iconColor, icon, onClick, text, iconModifier, composerImpl, 64)
            // The dialog exists only while the state reads true. Confirm goes through y.t0_2 with
            // the state, the callback and the payment method, and dismiss through a second
            // remembered H.k_2.
            if (deleteError.value as Boolean) {
                val onConfirm = y.t0_2(deleteError, deletePaymentMethod, paymentMethod)
                composerImpl.startReplaceableGroup(1499741293)
                val dismissChanged = composerImpl.changed(deleteError)
                var hideDialog = composerImpl.rememberedValue()
                if (dismissChanged || hideDialog === empty) {
                    hideDialog = H.k_2(deleteError, 8)
                    composerImpl.updateRememberedValue(hideDialog)
                }
                val onDismiss = hideDialog as () -> Any?
                composerImpl.endReplaceableGroup()
                RemovePaymentMethodDialog(paymentMethod, onConfirm, onDismiss, composerImpl, 8)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ha.w_2(paymentMethod, deletePaymentMethod, changed, 0))
            }
        }

        /**
         * Same round button with the edit icon and a fixed color, but without a dialog. The click
         * goes to ha.y_2 built from editPaymentMethod and paymentMethod. 70 is 64 + 6: the top bit
         * of slot 1 plus 6 in slot 0.
         */
        @JvmStatic
        fun EditPaymentMethodButton(paymentMethod: L9.q_2, editPaymentMethod: (Any?) -> Any?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-38368896)
            val methodString = paymentMethod.b.a
            val icon = q7.f_2.n0(2131165543, composerImpl)
            val defaultColor = r_2.d
            val iconModifier = l0_2.C(androidx.compose.ui.Modifier, "manage_screen_edit_icon_$methodString")
            val text = n7.d_2.e1(
                N3.f_2.I1(Ga.d_2.b2(2131886610, arrayOf<Any?>(paymentMethod.a()), emptyList()), composerImpl)
            )
            RoundIconButton(defaultColor, icon, ha.y_2(editPaymentMethod, paymentMethod, 0), text, iconModifier, composerImpl, 70)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ha.w_2(paymentMethod, editPaymentMethod, changed, 1))
            }
        }

        /**
         * Chooses title and message by method type. Cards show brand and last four digits, bank
         * accounts and debit show the last four digits, and any other type gets empty strings.
         * Confirm and dismiss buttons use fixed string resources.
         */
        @JvmStatic
        @Composable
        fun RemovePaymentMethodDialog(
            paymentMethod: SavedPaymentMethod,
            onConfirmListener: () -> Unit,
            onDismissListener: () -> Unit,
        ) {
            val details = paymentMethod.paymentMethod
            val title = resolve(
                when (details.type) {
                    PaymentMethodType.Card -> resolvableString(2131886663, arrayOf<Any?>(), emptyList())
                    PaymentMethodType.BankAccount, PaymentMethodType.Debit ->
                        resolvableString(2131886660, arrayOf<Any?>(), emptyList())
                    else -> emptyResolvableString()
                }
            )
            val message = resolve(
                when (details.type) {
                    // A null card passes null for both brand and last4 as format arguments.
                    PaymentMethodType.Card -> details.card.let { card ->
                        resolvableString(2131886443, arrayOf<Any?>(card?.brand, card?.last4), emptyList())
                    }
                    PaymentMethodType.BankAccount ->
                        resolvableString(2131886417, arrayOf<Any?>(details.bankAccount?.last4), emptyList())
                    PaymentMethodType.Debit ->
                        resolvableString(2131886417, arrayOf<Any?>(details.debit?.last4), emptyList())
                    else -> emptyResolvableString()
                }
            )

            ConfirmationDialog(
                title,
                message,
                stringResource(2131886688),
                stringResource(2131886436),
                true,
                onConfirmListener,
                onDismissListener,
            )
        }

        /** F as lowered code calls it (j): the dialog composed on [composer]. */
        @JvmStatic
        fun RemovePaymentMethodDialog(paymentMethod: SavedPaymentMethod, onConfirm: Any, onDismiss: Any, composer: Composer, changed: Int) =
            Lowered.compose(composer) { RemovePaymentMethodDialog(paymentMethod, onConfirm as () -> Unit, onDismiss as () -> Unit) }

        /**
         * Progress indicator that picks one of two implementations from a Boolean composition
         * local: E1_2.a with 0.6f when it is true, E1_2.b otherwise. Bits 1 to 0x10 of defaults
         * mark omitted modifier, delay, stroke width, color and index.
         */
        @JvmStatic
        fun ProgressSpinner(
            modifier: androidx.compose.ui.Modifier?,
            delay: Long,
            strokeWidth: Float,
            color: Long,
            index: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1612004165)
            val modifierDefault = defaults and 1
            var indicatorModifier = modifier
            var indicatorDelay = delay
            var indicatorStrokeWidth = strokeWidth
            var indicatorColor = color
            var indicatorIndex = index
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(delay)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(strokeWidth)) 256 else 128)
            }
            val colorDefault = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(index)) 16384 else 8192)
            }
            // 9362 is the unchanged code across slots 0 to 4 under mask 0xb6db.
            if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the passed values
                // are kept and only the default slots are cleared.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        indicatorModifier = androidx.compose.ui.Modifier
                    }
                    // Omitted values: delay comes from a theme local's f(), stroke width from
                    // z1.a, color from r_2.k, and index is 0.
                    if ((defaults and 2) != 0) {
                        indicatorDelay = (composerImpl.consume(K.S_2.a) as P_2).f()
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        indicatorStrokeWidth = z1.a
                        dirty = dirty and 0x380.inv()
                    }
                    if (colorDefault != 0) {
                        indicatorColor = r_2.k
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                        indicatorIndex = 0
                    }
                }
                composerImpl.endDefaults()
                if (composerImpl.consume(u0.t0_2.a) as Boolean) {
                    composerImpl.startReplaceableGroup(624878673)
                    // dirty shl 3 moves every slot up by one because E1_2.a takes 0.6f first, and
                    // 6 fills that new slot 0.
                    val shifted = dirty shl 3
                    E1_2.a(
                        0.6f,
                        indicatorModifier,
                        indicatorDelay,
                        indicatorStrokeWidth,
                        indicatorColor,
                        indicatorIndex,
                        composerImpl,
                        (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or
                            (0xe000 and shifted) or (shifted and 0x70000),
                        0
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(625159223)
                    E1_2.b(
                        indicatorModifier,
                        indicatorDelay,
                        indicatorStrokeWidth,
                        indicatorColor,
                        indicatorIndex,
                        composerImpl,
                        (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (dirty and 0xe000),
                        0
                    )
                    composerImpl.endReplaceableGroup()
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D1_2(
                    indicatorModifier,
                    indicatorDelay,
                    indicatorStrokeWidth,
                    indicatorColor,
                    indicatorIndex,
                    changed,
                    defaults,
                    1
                ))
            }
        }

        @JvmStatic
        fun i0(builder: NavGraphBuilder, destination: Q8.A_2) {
            F_2.j(
                builder,
                destination.b(),
                destination.e,
                emptyList(),
                d_2.K(640605875, Q8.B_2(destination, 1), true),
                120
            )
        }

        /**
         * Mandate text built from element.textRes and its format arguments. formatArgs must be a
         * Collection<String> or the cast throws. There is no skip test, so it redraws on each
         * recomposition.
         */
        @JvmStatic
        fun MandateTextContent(element: MandateTextElement, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1140239160)
            val argStrings = (element.formatArgs as Collection<String>).toTypedArray()
            val formatArgs = Arrays.copyOf(argStrings, argStrings.size)
            val label = UiHelpers.stringResource(element.textRes, formatArgs, composerImpl)
            val style = TextStyleSpec.copyOf(
                16744443, 0L, 0L, 0L, 0L, null, MaterialThemes.typography(composerImpl).captionStyle, null,
                FontWeights.standard, null, TextAlignment(5), null
            )
            val color = ThemeColors.colors(composerImpl).detailTextColor
            // element.topPadding is passed as the top padding. The semantics merge descendants
            // with MandateSemantics.properties, and the node is tagged mandate_test_tag.
            MaterialText.text(
                label,
                TestTags.testTag(
                    Semantics.semantics(
                        androidx.compose.foundation.layout.a_2.t(Modifier, 0.0f, element.topPadding, 0.0f, 8, 5),
                        true, MandateSemantics.properties
                    ),
                    "mandate_test_tag"
                ),
                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composerImpl, 0, 0, 65528
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ElementRestart(element, changed, 29))
            }
        }

        /**
         * Terms text chosen by two flags: enabled takes priority over boolean, and with both false
         * a third string is used. The tags inside are turned into links and drawn as HTML text.
         */
        @JvmStatic
        fun TermsAndPrivacyText(
            boolean: Boolean,
            enabled: Boolean,
            modifier: Modifier?,
            textAlign: Int,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(749586168)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(boolean)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            var align = textAlign
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(textAlign)) 2048 else 1024)
            }
            // 1170 is the unchanged code across slots 0 to 3 under mask 0x16db.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                        // An omitted textAlign uses 3, and the restart receives that value.
                        align = 3
                    }
                }
                composerImpl.endDefaults()
                val textRes: Int
                if (enabled) {
                    composerImpl.startReplaceableGroup(757999763)
                    textRes = 2131886705
                } else if (boolean) {
                    composerImpl.startReplaceableGroup(758111301)
                    textRes = 2131886704
                } else {
                    composerImpl.startReplaceableGroup(758189297)
                    textRes = 2131886703
                }
                val text = StringResources.stringResource(textRes, composerImpl)
                composerImpl.endReplaceableGroup()
                // Replaces <terms>…</terms> and <privacy>…</privacy> with anchor tags. Text
                // without these tags passes through unchanged.
                TextComponents.htmlText(
                    text
                        .replace("<terms>", "<a href=\"https://legal.example/terms\">")
                        .replace("</terms>", "</a>")
                        .replace("<privacy>", "<a href=\"https://legal.example/privacy\">")
                        .replace("</privacy>", "</a>"),
                    modifierValue,
                    null,
                    AppTheme.colors(composerImpl).secondaryText,
                    TextStyles.copy(
                        16744443, 0L, 0L, 0L, 0L, null, ThemeAccess.typography(composerImpl).body, null,
                        FontWeight.emphasized, null, TextAlign(align), null,
                    ),
                    false,
                    SpanStyle(
                        ThemeAccess.colors(composerImpl).primary(), 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534,
                    ),
                    0,
                    null,
                    composerImpl,
                    (dirty shr 3) and 0x70,
                    420,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TermsTextRestarter(boolean, enabled, modifierValue, align, changed, defaults))
            }
        }

        // First semantics node from the head of the chain that merges its descendants.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun LayoutNode.findNearestModifierNode(): SemanticsModifierNode? =
            nodes.firstFromHead(Nodes.Semantics) { it.shouldMergeDescendantSemantics }

        /** Walks up the parents of this node and returns the first one accepted by [predicate], or null. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun androidx.compose.ui.node.a_2.findAncestor(
            predicate: (androidx.compose.ui.node.a_2) -> Boolean,
        ): androidx.compose.ui.node.a_2? {
            // The receiver itself is never passed to predicate: the loop steps first. A null step
            // ends the search with null.
            var node: androidx.compose.ui.node.a_2 = this
            do {
                node = node.s() ?: return null
            } while (!predicate(node))
            return node
        }

        // Remembers the status colors, filling unspecified ones from the theme.
        @JvmStatic
        fun rememberStatusColors(composer: Composer?): StatusColors {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-214126613)
            composerImpl.startReplaceableGroup(-1604949716)
            val theme = ThemeDefaults.theme
            val context = composerImpl.consume(PlatformLocals.localContext) as Context
            val provided = composerImpl.consume(LocalStatusColors.local) as StatusColors
            val isSystemInDarkTheme = androidx.compose.foundation.a_2.l(composerImpl)
            composerImpl.startReplaceableGroup(197435245)
            // The colors are rebuilt when theme, context, the provided colors or dark mode change.
            // Each color keeps its provided value unless it equals ColorConstants.unspecified.
            val invalid = composerImpl.changed(theme) or composerImpl.changed(context) or
                composerImpl.changed(provided) or composerImpl.changed(isSystemInDarkTheme)
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val unspecified = ColorConstants.unspecified
                val providedBlack = provided.black
                val black = if (providedBlack == unspecified) androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveBlack(theme, context)) else providedBlack
                val providedWhite = provided.white
                val white = if (providedWhite == unspecified) androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveWhite(theme, context)) else providedWhite
                val providedRed = provided.red
                val red = if (providedRed == unspecified) androidx.compose.ui.graphics.a_2.b(ContextColors.getColor(context, 2131034957)) else providedRed
                val providedGray = provided.gray
                // Gray is the only color that depends on dark mode rather than the theme or a
                // resource.
                val gray = if (providedGray != unspecified) providedGray else if (isSystemInDarkTheme) ColorConstants.darkThemeColor else ColorConstants.lightThemeColor
                val providedLightGray = provided.lightGray
                val lightGray = if (providedLightGray != unspecified) providedLightGray else androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveLightGray(theme, context))
                remembered = StatusColors(black, white, red, gray, lightGray)
                composerImpl.updateRememberedValue(remembered)
            }
            val colors = remembered as StatusColors
            // Closes the three groups opened above, the last of them the one holding the
            // remembered value.
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            return colors
        }

        // Falls back to the default style's size for any dimension that is NaN.
        @JvmStatic
        @Composable
        fun rememberSizeOrDefault(): WidgetSize {
            val defaults = defaultWidgetStyle
            val size = LocalWidgetSize.current
            // Remembered per pair of defaults and size. For example, width NaN and height 40 gives
            // the default width and 40.
            return remember(defaults, size) {
                WidgetSize(
                    if (size.width.isNaN()) defaults.size.width else size.width,
                    if (size.height.isNaN()) defaults.size.height else size.height,
                )
            }
        }

        /**
         * Row 200 dp high: a gradient, an 8 dp bar, the 240 dp title, a bar, and the mirrored
         * gradient. The two weighted spacers share the leftover width equally. title!! throws when
         * the content has no title.
         */
        @JvmStatic
        @Composable
        fun BodyItemHeader(bodyItem: BodyItem) {
            Row(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                Spacer(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(listOf(appColors().primary, appColors().secondary)))
                        .weight(1f)
                        .fillMaxHeight()
                )
                Spacer(
                    modifier = Modifier
                        .background(appColors().primary)
                        .width(8.dp)
                        .fillMaxHeight()
                )
                BodyItemTitle(Modifier.width(240.dp).fillMaxHeight(), bodyItem.content.title!!)
                Spacer(
                    modifier = Modifier
                        .background(appColors().primary)
                        .width(8.dp)
                        .fillMaxHeight()
                )
                Spacer(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(listOf(appColors().secondary, appColors().primary)))
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
        }

        /** The title between the header's bars, centred in its box. */
        @Composable
        private fun BodyItemTitle(modifier: Modifier, title: String) {
            Box(modifier, contentAlignment = Alignment.Center) { Text(title, textAlign = androidx.compose.ui.text.style.TextAlign.Center) }
        }

        @JvmStatic
        fun TopBarScaffold(topBar: Function2<*, *, *>, content: Function3<Any?, Any?, Any?, Any>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1374211054)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(topBar)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // 18 means topBar and content, both compared by instance, were reported unchanged.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(-2124194779)
                val localTheme = a9.l_2.e
                val theme = composerImpl.consume(localTheme) as a9.b_2
                composerImpl.endReplaceableGroup()
                val backgroundColor = theme.n
                composerImpl.startReplaceableGroup(-2124194779)
                val contentTheme = composerImpl.consume(localTheme) as a9.b_2
                composerImpl.endReplaceableGroup()

                // (dirty shl 6) and 0x380 moves topBar's code from slot 0 to slot 2, its position
                // here. content's code moves from slot 1 into 0x1c00000 of the second flags int.
                K1_2.a(
                    null, null, topBar, null, null, null, 0, false, null, false, null,
                    0.0f, 0L, 0L, 0L, backgroundColor, contentTheme.a, content, composerImpl,
                    (dirty shl 6) and 0x380,
                    (dirty shl 18) and 0x1c00000,
                    32763
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Y8.p_2(topBar, content, changed, 0))
            }
        }

        @JvmStatic
        fun ToggleSwitch(
            checked: Boolean,
            onCheckedChange: ((Any?) -> Any?)?,
            modifier: androidx.compose.ui.Modifier?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-340640888)
            // Bit masks track which arguments changed and which were left at their defaults
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(checked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var switchModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            var switchEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
            }
            // Four slots under mask 0x16db; 1170 means all four were unchanged.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    switchModifier = androidx.compose.ui.Modifier
                }
                // An omitted enabled means true, and an omitted modifier the plain Modifier. The
                // restart below receives these resolved values.
                if (enabledDefault != 0) {
                    switchEnabled = true
                }
                K.O_2.a(
                    checked,
                    onCheckedChange,
                    switchModifier,
                    switchEnabled,
                    null,
                    N3.f_2.N0(
                        S0_2.b(composerImpl).f(),
                        Da.j.i(composerImpl).e,
                        S0_2.b(composerImpl).g(),
                        composerImpl,
                        24
                    ),
                    composerImpl,
                    (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
                    16
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(h2_2(checked, onCheckedChange, switchModifier, switchEnabled, changed, defaults))
            }
        }

        /**
         * Draws only for the four listed screen states; any other state composes nothing. With an
         * account, requireNotNull throws IllegalArgumentException when the session, account or
         * details is null.
         */
        @JvmStatic
        fun AccountContent(
            isEnabled: Boolean,
            screen: ScreenState,
            state: AccountScreenState,
            onConfirm: Action,
            onCancel: Action,
            onEvent: ActionHandler,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-797811877)
            if (screen is AccountSaved || screen is AccountEditing || screen is AccountShown || screen is AccountSaving) {
                val hasAccount = state.manager.hasAccount()
                if (hasAccount) {
                    composerImpl.startReplaceableGroup(2095190852)
                    val details = requireNotNull(state.manager.session?.account?.details)
                    AccountSection(
                        isEnabled,
                        details,
                        screen,
                        onConfirm,
                        onCancel,
                        onEvent,
                        composerImpl,
                        (changed and 0xe) or 0x40 or ((changed shl 3) and 0x380) or (changed and 0x1c00) or
                            (0xe000 and changed) or (0x70000 and changed),
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    if (!hasAccount) {
                        composerImpl.startReplaceableGroup(483245780)
                        SignedOutSection(isEnabled, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.startReplaceableGroup(2095758927)
                    }
                    composerImpl.endReplaceableGroup()
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AccountContentRestarter(isEnabled, screen, state, onConfirm, onCancel, onEvent, changed))
            }
        }

        // from e_2.4 and AuthFlowComposables
        @JvmStatic
        fun l(
            state: Ha.p_2,
            modifier: androidx.compose.ui.Modifier?,
            onDismissed: () -> Any?,
            content: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(199491931)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var sheetModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismissed)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    sheetModifier = androidx.compose.ui.Modifier
                }
                @Suppress("UNUSED_VARIABLE")
                val controllerDefault = c3.c_2.b
                composerImpl.startReplaceableGroup(-715745933)
                composerImpl.startReplaceableGroup(1009281237)
                val localView = u0.Q_2.f
                // Use the window of an enclosing dialog, else the one of the hosting Activity
                val parent = (composerImpl.consume(localView) as View).parent
                val windowProvider = if (parent is O0.p_2) parent else null
                var window: Window? = if (windowProvider != null) {
                    windowProvider.window
                } else {
                    null
                }
                if (window == null) {
                    // Walk the ContextWrapper chain up to an Activity
                    var context: Context = (composerImpl.consume(localView) as View).context
                    // Stops at the first Activity, or at the first context that is not a
                    // ContextWrapper, which gives null.
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        if (context !is ContextWrapper) {
                            window = null
                            break
                        }
                        context = context.baseContext
                    }
                }
                composerImpl.endReplaceableGroup()
                val view = composerImpl.consume(u0.Q_2.f) as View
                composerImpl.startReplaceableGroup(511388516)
                // The controller is rebuilt when the view or the window changes.
                val inputsChanged = composerImpl.changed(view) or composerImpl.changed(window)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (inputsChanged || remembered === empty) {
                    remembered = c3.a_2(view, window)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val systemBarController = remembered as c3.a_2
                composerImpl.endReplaceableGroup()
                val sheetColors = q7.f_2.t0(0.0f, 0L, 0L, composerImpl, 7)
                O.E_2.d(Unit, M7.a_2(state, null), composerImpl)
                // The target alpha is r_2.d(sheetColors.c) while state.a.b.h reads Expanded and 0
                // otherwise, animated under the label StatusBarColorAlpha.
                val statusBarAlpha = x.h_2.b(
                    if (state.a.b.h.value as K.q1_2 == K.q1_2.Expanded) r_2.d(sheetColors.c) else 0.0f,
                    Ga.d_2.t2(0, 0, null, 7),
                    "StatusBarColorAlpha",
                    null,
                    composerImpl,
                    3120,
                    20
                )
                O.E_2.c(
                    systemBarController,
                    (statusBarAlpha.value as Number).toFloat(),
                    M7.b_2(systemBarController, sheetColors, statusBarAlpha, null),
                    composerImpl
                )
                composerImpl.startReplaceableGroup(-1310510618)
                val controllerChanged = composerImpl.changed(systemBarController)
                var rememberedEffect = composerImpl.rememberedValue()
                // The effect is rebuilt only when the controller changes.
                if (controllerChanged || rememberedEffect === empty) {
                    rememberedEffect = M7.c_2(systemBarController, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                O.E_2.d(systemBarController, effect, composerImpl)
                // shifted moves modifier, onDismissed and content up one slot because C_2.x takes
                // sheetColors second. 8 is the top bit of slot 0 beside state's code.
                val shifted = dirty shl 3
                C_2.x(
                    state,
                    sheetColors,
                    sheetModifier,
                    onDismissed,
                    content,
                    composerImpl,
                    (dirty and 0xe) or 8 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                    0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(M7.d_2(state, sheetModifier, onDismissed, content, changed, defaults, 0))
            }
        }

        @JvmStatic
        @Composable
        fun PaymentMethodScreen() {
            val appNavigator = currentAppContainer().navigator()
            // The view model factory takes the app navigator's arguments, read when the view model
            // is first created.
            val viewModel: PaymentViewModel = viewModel(factory = PaymentViewModel.factory(appNavigator.arguments))
            val navigator = currentNavigator()
            val status by viewModel.status.collectAsState()
            val validation by viewModel.validation.collectAsState()

            // Null inputs are shown as empty strings.
            val firstInput = viewModel.firstInput.value ?: ""
            val firstError = validation.firstError()
            val secondInput = viewModel.secondInput.value ?: ""
            val secondError = validation.secondError()
            val thirdInput = viewModel.thirdInput.value ?: ""
            val thirdError = validation.thirdError()
            val current = validation
            // Valid once every value is present and none of them has an error.
            val isValid = current.third != null && current.second != null && current.first != null &&
                    current.firstError() == null && current.secondError() == null && current.thirdError() == null
            // Passes the three values, their errors, validity and both load states to y, with
            // callbacks into the view model and a navigation callback for the failure case.
            PaymentMethodContent(
                firstInput,
                firstError,
                secondInput,
                secondError,
                thirdInput,
                thirdError,
                isValid,
                status.primaryStatus,
                status.secondaryStatus,
                { viewModel.onFirstInputChange(it) },
                { viewModel.onSecondInputChange(it) },
                { viewModel.onThirdInputChange(it) },
                { viewModel.onSubmit() },
                { navigator.navigate(it) },
                { viewModel.onDismiss() },
            )
        }

        /** Manual entry's content (e_2.y) under the name PaymentMethodScreen calls it by. */
        @Composable
        private fun PaymentMethodContent(
            routing: String, routingError: Int?, account: String, accountError: Int?, confirm: String, confirmError: Int?,
            isValid: Boolean, payload: LoadState, submission: LoadState, onRoutingChange: (String) -> Unit, onAccountChange: (String) -> Unit,
            onConfirmChange: (String) -> Unit, onSubmit: () -> Unit, onFailedBack: (Any?) -> Unit, onDismiss: () -> Unit,
        ) = y(
            routing, routingError, account, accountError, confirm, confirmError, isValid, payload, submission,
            { onRoutingChange(it as String) }, { onAccountChange(it as String) }, { onConfirmChange(it as String) }, onSubmit, onFailedBack, onDismiss,
            currentComposer, 0, 0,
        )

        @JvmStatic
        @Composable
        fun PageContent(
            isEmbedded: Boolean,
            page: Page,
            status: Status,
            onBackClick: () -> Unit,
            onActionClick: () -> Unit,
            onItemClick: (BodyItem) -> Unit,
        ) {
            // No top inset when embedded.
            val contentPadding = remember(isEmbedded) {
                PaddingValues(top = if (isEmbedded) 0.dp else 24.dp)
            }
            // Items are spaced 24 dp apart. The header is composed by PageHeader, and the items
            // come from pageItems.
            PageList(
                contentPadding = contentPadding,
                isEmbedded = isEmbedded,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                header = { PageHeader(onBackClick, onActionClick, status, page) },
            ) {
                pageItems(page, onItemClick)
            }
        }

        // from e_2.6
        @JvmStatic
        fun y(
            title: String?,
            titleHeightPx: Int?,
            subTitle: String?,
            subTitleHeightPx: Int?,
            description: String?,
            descriptionHeightPx: Int?,
            enabled: Boolean,
            source: LoadState?,
            selectedType: LoadState?,
            onTypeChanged: ValueHandler?,
            onRedirectUrlChanged: ValueHandler?,
            onClickSubscribe: ValueHandler?,
            onSetupUrl: Handler?,
            onCreateMandate: ValueHandler?,
            onDeleteAccount: Handler?,
            composer: Composer?,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1757899721)
            // Records which arguments changed since the last composition.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(titleHeightPx)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitle)) 256 else 128)
            }
            val flag1024 = 1024
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitleHeightPx)) 2048 else 1024)
            }
            val flag8192 = 8192
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(description)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(descriptionHeightPx)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(source)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(selectedType)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTypeChanged)) 536870912 else 268435456)
            }
            // changed1 holds the five callbacks after onTypeChanged, compared by instance in slots
            // 0 to 4.
            var dirty1 = if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.changedInstance(onRedirectUrlChanged)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onClickSubscribe)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onSetupUrl)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onCreateMandate)) 2048 else flag1024)
            }
            val dirty2 = if ((changed1 and 0xe000) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onDeleteAccount)) 16384 else flag8192)
            } else {
                dirty1
            }
            // Skips only when all ten slots of changed and all five of changed1 (mask 0xb6db,
            // value 9362) were unchanged.
            if ((dirty and 0x5b6db6db) == 306783378 && (0xb6db and dirty2) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(733328855)
                val boxModifier = Modifier
                val measurePolicy = BoxPolicies.rememberPolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(boxModifier)
                // Building the node requires a Applier<*>. Any other applier ends in an
                // exception.
                if (composerImpl.applier !is Applier<*>) {
                    UiHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    LayoutSupport.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                LayoutSupport.startContent(0, content, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                // Idle is detected by equality with IdleState.instance, not by type.
                if (source is LoadingState || Checks.areEqual(source, IdleState.instance)) {
                    composerImpl.startReplaceableGroup(-215383062)
                    ProgressViews.loadingIndicator(composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else if (source !is FailedState) {
                    if (source is LoadedState) {
                        composerImpl.startReplaceableGroup(1913228188)
                        // source.data must be FormData or the cast throws.
                        val pending = (source.data as FormData).pending
                        if (pending) {
                            composerImpl.startReplaceableGroup(-215376534)
                            ProgressViews.loadingIndicator(composerImpl, 0)
                            composerImpl.endReplaceableGroup()
                        } else {
                            if (!pending) {
                                composerImpl.startReplaceableGroup(1913336347)
                                val formData = source.data as FormData
                                val shifted = dirty shl 6
                                val shiftedBack = dirty2 shr 3
                                // Rebuilds both flag ints for z's order. For example, selectedType
                                // moves from slot 8 to slot 1 by (dirty shr 21) and 0x70, and shl
                                // 6 moves title and its neighbours up two slots. enabled moves
                                // from slot 6 to slot 1 of the second int.
                                z(
                                    formData, selectedType, title, titleHeightPx, subTitle, subTitleHeightPx, description,
                                    descriptionHeightPx, onTypeChanged, onRedirectUrlChanged, onClickSubscribe, enabled,
                                    onSetupUrl, onDeleteAccount, composerImpl,
                                    ((dirty shr 21) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                                        (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                                        (shifted and 0x1c00000) or ((dirty shr 3) and 0xe000000) or
                                        ((dirty2 shl 27) and 0x70000000),
                                    (dirty2 and 0x380) or (((dirty shr 15) and 0x70) or (shiftedBack and 0xe)) or
                                        (shiftedBack and 0x1c00)
                                )
                            } else {
                                composerImpl.startReplaceableGroup(1914079634)
                            }
                            composerImpl.endReplaceableGroup()
                        }
                    } else {
                        composerImpl.startReplaceableGroup(1914089554)
                    }
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-215381423)
                    composerImpl.startReplaceableGroup(-215380648)
                    // The back handler is rebuilt when onCreateMandate's code (slot 3 of dirty2,
                    // 2048) or source's (slot 7 of dirty, 8388608) reads changed.
                    val invalid = (if ((dirty2 and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x1c00000) == 8388608) 1 else 0)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid != 0 || remembered === Composer.Empty) {
                        // Built from onCreateMandate and source.
                        remembered = InvokeWithState(onCreateMandate, source, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Handler
                    composerImpl.endReplaceableGroup()
                    ScreenParts.backHandler(false, onBack, composerImpl, 0, 1)
                    composerImpl.endReplaceableGroup()
                }
                LayoutSupport.endBox(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(
                    title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx, enabled,
                    source, selectedType, onTypeChanged, onRedirectUrlChanged, onClickSubscribe, onSetupUrl,
                    onCreateMandate, onDeleteAccount, changed, changed1
                ))
            }
        }

        /**
         * Scaffold with FormTopBar and FormContent. isSub, true while source is LoadingState, goes
         * to both.
         */
        @JvmStatic
        fun z(
            formData: FormData?,
            source: LoadState?,
            title: String?,
            titleHeightPx: Int?,
            subTitle: String?,
            subTitleHeightPx: Int?,
            description: String?,
            descriptionHeightPx: Int?,
            onTypeChanged: ValueHandler?,
            onRedirectUrlChanged: ValueHandler?,
            onClickSubscribe: ValueHandler?,
            enabled: Boolean,
            onCreateMandate: Handler?,
            onDeleteAccount: Handler?,
            composer: Composer?,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-877904560)
            val flag2 = 2
            // Records which arguments changed since the last composition.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(formData)) 4 else 2) or changed
            } else {
                changed
            }
            val flag16 = 16
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(source)) 32 else 16)
            }
            val flag128 = 128
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
            }
            val flag1024 = 1024
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(titleHeightPx)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitle)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitleHeightPx)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changed(description)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(descriptionHeightPx)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTypeChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRedirectUrlChanged)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                (if (composerImpl.changedInstance(onClickSubscribe)) 4 else flag2) or changed1
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(enabled)) 32 else flag16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onCreateMandate)) 256 else flag128)
            }
            val dirty2 = if ((changed1 and 0x1c00) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onDeleteAccount)) 2048 else flag1024)
            } else {
                dirty1
            }
            // Ten slots in changed and four in changed1 (mask 0x16db, value 1170) must all read
            // unchanged.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty2 and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val isSub = source is LoadingState
                ScreenParts.scaffold(
                    null, null, false, false, false, null, false, androidx.compose.foundation.a_2.m(composerImpl),
                    d_2.J(composerImpl, -1557836879, FormTopBar(enabled, isSub, onCreateMandate, 0)),
                    d_2.J(
                        composerImpl, 1284592512,
                        FormContent(
                            formData, isSub, onDeleteAccount, title, titleHeightPx, onTypeChanged, subTitle,
                            subTitleHeightPx, onRedirectUrlChanged, description, descriptionHeightPx, onClickSubscribe, source
                        )
                    ),
                    composerImpl, 905969664, 127
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FormRestart(
                    formData, source, title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx,
                    onTypeChanged, onRedirectUrlChanged, onClickSubscribe, enabled, onCreateMandate, onDeleteAccount,
                    changed, changed1
                ))
            }
        }

        // from e_2.2
        @JvmStatic
        fun AuthPane(
            state: AuthFlowState,
            onContinueClick: Action,
            onCancelClick: Action,
            onClickableTextClick: ActionHandler,
            onWebAuthFlowFinished: ActionHandler,
            onViewEffectLaunched: Action,
            goBackEnabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1861935187)
            val hostState = HostComposables.rememberHostState(composerImpl)
            val selector = StateSelector.INSTANCE
            composerImpl.startReplaceableGroup(-1826310263)
            composerImpl.startReplaceableGroup(1748820228)
            val selectorChanged = composerImpl.changed(selector)
            var flow = composerImpl.rememberedValue()
            val empty = Composer.Empty
            val stateFlow = hostState.stateFlow
            // The mapped, deduplicated flow is rebuilt only when the selector changes, so the
            // collection is not restarted on each recomposition.
            if (selectorChanged || flow === empty) {
                flow = stateFlow.map { selector(it) }.distinctUntilChanged()
                composerImpl.updateRememberedValue(flow)
            }
            val mappedFlow = flow as Flow<Any?>
            var initial = ComposeSteps.endAndRemember(composerImpl, false, 1748823318)
            // The initial value is read from stateFlow.source once and remembered, so later
            // recompositions do not read it again.
            if (initial === empty) {
                initial = stateFlow.source.value
                composerImpl.updateRememberedValue(initial)
            }
            composerImpl.endReplaceableGroup()
            val observed = d_2.H(mappedFlow, (initial as HostStateValue).selected, null, composerImpl, 2)
            composerImpl.endReplaceableGroup()
            val linkHandler = composerImpl.consume(Locals.linkHandler) as LinkHandler
            val value = observed.value
            composerImpl.startReplaceableGroup(1738859714)
            // Same slot test as in RoundIconButton, here for onWebAuthFlowFinished in slot 4. The
            // effect is also rebuilt when the observed state object changes.
            val invalid = ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(onWebAuthFlowFinished)) ||
                (changed and 0x6000) == 16384) or composerImpl.changed(observed)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = WebAuthFinishedEffect(onWebAuthFlowFinished, observed, null)
                composerImpl.updateRememberedValue(effect)
            }
            val finishedEffect = effect as suspend (CoroutineScope) -> Unit
            composerImpl.endReplaceableGroup()
            Effects.launchedEffect(value, finishedEffect, composerImpl)
            composerImpl.startReplaceableGroup(1738862551)
            val viewEffect = state.viewEffect
            if (viewEffect != null) {
                Effects.launchedEffect(
                    viewEffect,
                    ViewEffectLauncher(viewEffect, linkHandler, hostState, onViewEffectLaunched, null),
                    composerImpl
                )
            }
            composerImpl.endReplaceableGroup()
            val shifted = changed shl 6
            // Moves codes into L's order: goBackEnabled from slot 6 to 1, onClickableTextClick
            // from 3 to 2, onContinueClick from 1 to 3, and onCancelClick from 2 to 4. 8 is the
            // top bit of slot 0.
            L(
                ((changed shr 15) and 0x70) or 8 or ((changed shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                composerImpl, state, onContinueClick, onCancelClick, onClickableTextClick, goBackEnabled
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AuthScreenRestart(
                    state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished,
                    onViewEffectLaunched, goBackEnabled, changed
                ))
            }
        }

        /**
         * Collects viewModel.z and viewModel.A. The screen and flag values must be a y_2 and a
         * Boolean or the casts throw. The effect given both values is keyed on them, while the
         * other effects use Unit as key.
         */
        @JvmStatic
        fun UsBankAccountForm(viewModel: X9.E_2, usBankAccountFormArgs: X9.l_2, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(356178850)
            val screenState = f_2.e0(viewModel.z, composerImpl)
            val flagState = f_2.e0(viewModel.A, composerImpl)
            val launcher = g.ResultRegistryOwners.current(composerImpl)
            val unit = Unit
            O.E_2.d(unit, X9.e_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            O.E_2.d(unit, X9.f_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            O.E_2.d(unit, X9.g_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            val screen = screenState.value as y_2
            val flag = flagState.value as Boolean
            O.E_2.c(screen, flag, X9.i_2(usBankAccountFormArgs, viewModel, screenState, flagState, null), composerImpl)
            O.E_2.b(unit, app.launcher.ActionLambda(viewModel, launcher, usBankAccountFormArgs, 27), composerImpl)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Y8.p_2(viewModel, usBankAccountFormArgs, changed, 13))
            }
        }

        // from AuthFlowComposables.2
        /**
         * Scrollable lazily measured list. [defaults] marks the optional parameters that were not given;
         * [changed] and [changed1] carry the composer's change flags for the parameters.
         */
        @JvmStatic
        fun ScrollableLazyList(
            modifier: Modifier,
            state: ListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: HorizontalAlignment?,
            verticalArrangement: VerticalArrangement?,
            verticalAlignment: VerticalAlignment?,
            horizontalArrangement: HorizontalArrangement?,
            content: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(620764179)
            // Thirteen parameters: ten in changed and three in changed1. An omitted one gets a
            // code whose masked bits read as unchanged, for example 0x30 in slot 1.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(reverseLayout)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(isVertical)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
            }
            val itemCountDefault = defaults and 0x80
            if (itemCountDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(beyondBoundsItemCount)) 8388608 else 4194304)
            }
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            var itemCount = beyondBoundsItemCount
            val horizontalAlignmentValue: HorizontalAlignment?
            val verticalArrangementValue: VerticalArrangement?
            val verticalAlignmentValue: VerticalAlignment?
            val horizontalArrangementValue: HorizontalArrangement?
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                horizontalAlignmentValue = horizontalAlignment
                verticalArrangementValue = verticalArrangement
                verticalAlignmentValue = verticalAlignment
                horizontalArrangementValue = horizontalArrangement
            } else {
                // An omitted beyondBoundsItemCount becomes 0, and omitted alignments and
                // arrangements become null.
                if (itemCountDefault != 0) {
                    itemCount = 0
                }
                horizontalAlignmentValue = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                verticalArrangementValue = if (verticalArrangementDefault != 0) null else verticalArrangement
                verticalAlignmentValue = if (verticalAlignmentDefault != 0) null else verticalAlignment
                horizontalArrangementValue = if (horizontalArrangementDefault != 0) null else horizontalArrangement

                // Item provider, rebuilt when the state changes.
                composerImpl.startReplaceableGroup(-343736148)
                // content is kept in an updated state so the derived provider sees the newest
                // lambda. The provider itself is rebuilt only when state changes.
                val contentState = LayoutHelpers.rememberUpdatedState(content, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                var providerLambda = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (stateChanged || providerLambda === empty) {
                    val itemScope = androidx.compose.foundation.lazy.a_2()
                    itemScope.a = SharedHelpers.intStateOf(Int.MAX_VALUE)
                    itemScope.b = SharedHelpers.intStateOf(Int.MAX_VALUE)
                    // With referential equality, a derived state reports a change only when a new
                    // object is produced.
                    val policy = referentialEqualityPolicy<Any?>()
                    val latestContent = LayoutHelpers.derivedStateOf(policy, StateValueLambda(contentState, 3))
                    val itemProviderState: State<*> =
                        LayoutHelpers.derivedStateOf(policy, ItemProviderLambda(latestContent, state, itemScope))
                    // The bound reference itemProviderState::value is stored and passed on, so
                    // each read goes through the derived state.
                    providerLambda = itemProviderState::value
                    composerImpl.updateRememberedValue(providerLambda)
                }
                composerImpl.endReplaceableGroup()
                val itemProvider = providerLambda as KProperty0<*>
                composerImpl.endReplaceableGroup()

                // Semantic state, rebuilt when the state or the orientation changes.
                composerImpl.startReplaceableGroup(596174919)
                val verticalKey: Any = isVertical
                composerImpl.startReplaceableGroup(511388516)
                val semanticStateChanged = composerImpl.changed(state)
                val semanticKeysChanged = composerImpl.changed(verticalKey) or semanticStateChanged
                var semanticState = composerImpl.rememberedValue()
                // Rebuilt when state or the orientation changes.
                if (semanticKeysChanged || semanticState === empty) {
                    semanticState = ListSemanticState(state, isVertical)
                    composerImpl.updateRememberedValue(semanticState)
                }
                composerImpl.endReplaceableGroup()
                val listSemanticState = semanticState as ListSemanticState
                composerImpl.endReplaceableGroup()

                // Measure policy, rebuilt when any of its inputs changes.
                composerImpl.startReplaceableGroup(183156450)
                // Any of these eight keys changing rebuilds the measure policy.
                val policyKeys = arrayOf<Any?>(
                    state,
                    contentPadding,
                    reverseLayout,
                    isVertical,
                    horizontalAlignmentValue,
                    verticalAlignmentValue,
                    horizontalArrangementValue,
                    verticalArrangementValue,
                )
                // Only state's code in slot 1 is forwarded; slot 1 of UpdateScrollPosition is also
                // its state.
                val stateFlags = dirty and 0x70
                composerImpl.startReplaceableGroup(-568225417)
                var policyChanged = false
                for (key in policyKeys) {
                    policyChanged = policyChanged or composerImpl.changed(key)
                }
                var measurePolicy = composerImpl.rememberedValue()
                if (policyChanged || measurePolicy === empty) {
                    val newPolicy = ListMeasurePolicy(
                        isVertical,
                        contentPadding,
                        reverseLayout,
                        state,
                        itemProvider,
                        verticalArrangementValue,
                        horizontalArrangementValue,
                        itemCount,
                        horizontalAlignmentValue,
                        verticalAlignmentValue,
                    )
                    composerImpl.updateRememberedValue(newPolicy)
                    measurePolicy = newPolicy
                }
                composerImpl.endReplaceableGroup()
                val measure = measurePolicy as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                SyncScrollPosition(itemProvider, state, composerImpl, stateFlags)
                val overscrollEffect = OverscrollEffects.rememberOverscrollEffect(composerImpl)
                val vertical = Orientation.Vertical
                val orientation = if (isVertical) {
                    vertical
                } else {
                    Orientation.Horizontal
                }
                // The remeasurement and await-layout modifiers follow the caller's modifier
                // directly.
                val stateModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)

                // Scroll semantics.
                composerImpl.startReplaceableGroup(1070136913)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                var scopeHolder = composerImpl.rememberedValue()
                // The composition coroutine scope is created once and held, so the scroll actions
                // below launch in a scope tied to this composition.
                if (scopeHolder === empty) {
                    val compositionScope = Effects.createCompositionCoroutineScope(composerImpl)
                    val holder = CoroutineScopeHolder(compositionScope)
                    composerImpl.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composerImpl.endReplaceableGroup()
                val coroutineScope = (scopeHolder as CoroutineScopeHolder).coroutineScope
                composerImpl.endReplaceableGroup()
                val semanticsKeys = arrayOf<Any?>(itemProvider, listSemanticState, orientation, userScrollEnabled)
                composerImpl.startReplaceableGroup(-568225417)
                var semanticsChanged = false
                for (key in semanticsKeys) {
                    semanticsChanged = semanticsChanged or composerImpl.changed(key)
                }
                var semanticsModifier = composerImpl.rememberedValue()
                if (semanticsChanged || semanticsModifier === empty) {
                    val verticalScroll = orientation == vertical
                    val indexForKey = ItemKeyLambda(itemProvider, 0)
                    val scrollAxisRange = ScrollAxisRange(
                        ScrollValueLambda(listSemanticState, 5),
                        MaxScrollLambda(1, itemProvider, listSemanticState),
                        reverseLayout,
                    )
                    // Without user scrolling, neither scrollBy nor scrollToIndex is exposed.
                    val scrollBy = if (userScrollEnabled) {
                        ScrollByLambda(verticalScroll, coroutineScope, listSemanticState, 1)
                    } else {
                        null
                    }
                    val scrollToIndex = if (userScrollEnabled) {
                        ScrollToIndexLambda(itemProvider, coroutineScope, listSemanticState, 4)
                    } else {
                        null
                    }
                    // A vertical list reports -1 rows and 1 column; a horizontal one reports the
                    // reverse.
                    val collectionInfo = if (listSemanticState.isVertical) CollectionInfo(-1, 1) else CollectionInfo(1, -1)
                    semanticsModifier = SemanticsModifiers.semantics(
                        Modifier,
                        false,
                        SemanticsPropertiesLambda(indexForKey, verticalScroll, scrollAxisRange, scrollBy, scrollToIndex, collectionInfo),
                    )
                    composerImpl.updateRememberedValue(semanticsModifier)
                }
                composerImpl.endReplaceableGroup()
                val semanticsApplied = stateModifier.then(semanticsModifier as Modifier)
                composerImpl.endReplaceableGroup()
                val clipPadding = ScrollableClip.clipPadding
                val clipped = semanticsApplied.then(
                    if (orientation == vertical) ScrollableClip.verticalClip else ScrollableClip.horizontalClip,
                )

                // Beyond-bounds layout.
                composerImpl.startReplaceableGroup(1452310458)
                val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                val itemCountKey: Any = itemCount
                composerImpl.startReplaceableGroup(511388516)
                val beyondStateChanged = composerImpl.changed(state)
                val beyondKeysChanged = composerImpl.changed(itemCountKey) or beyondStateChanged
                var beyondBoundsState = composerImpl.rememberedValue()
                // Rebuilt when state or the item count changes.
                if (beyondKeysChanged || beyondBoundsState === empty) {
                    beyondBoundsState = BeyondBoundsState(state, itemCount)
                    composerImpl.updateRememberedValue(beyondBoundsState)
                }
                composerImpl.endReplaceableGroup()
                val listBeyondBoundsState = beyondBoundsState as BeyondBoundsState
                val beyondBoundsInfo = state.beyondBoundsInfo
                val beyondBoundsKeys = arrayOf<Any?>(
                    listBeyondBoundsState,
                    beyondBoundsInfo,
                    reverseLayout,
                    layoutDirection,
                    orientation,
                )
                composerImpl.startReplaceableGroup(-568225417)
                var beyondBoundsChanged = false
                for (key in beyondBoundsKeys) {
                    beyondBoundsChanged = beyondBoundsChanged or composerImpl.changed(key)
                }
                var beyondBoundsModifier = composerImpl.rememberedValue()
                if (beyondBoundsChanged || beyondBoundsModifier === empty) {
                    val element = BeyondBoundsElement(
                        listBeyondBoundsState,
                        beyondBoundsInfo,
                        reverseLayout,
                        layoutDirection,
                        orientation,
                    )
                    composerImpl.updateRememberedValue(element)
                    beyondBoundsModifier = element
                }
                composerImpl.endReplaceableGroup()
                val withBeyondBounds = clipped.then(beyondBoundsModifier as Modifier)
                composerImpl.endReplaceableGroup()

                val withOverscroll = withBeyondBounds.then(overscrollEffect.effectModifier())
                val scrollLayoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                LayoutHelpers.LazyLayout(
                    itemProvider,
                    Scrollables.scrollable(
                        withOverscroll,
                        state,
                        orientation,
                        overscrollEffect,
                        userScrollEnabled,
                        if (scrollLayoutDirection == LayoutDirection.Rtl && orientation != vertical) reverseLayout else !reverseLayout,
                        flingBehavior,
                        state.interactionSource,
                    ),
                    state.prefetchState,
                    measure,
                    composerImpl,
                    0,
                    0,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart gets the resolved item count and the resolved alignments and
                // arrangements, not the originals.
                scope.updateScope(ListRestarter(
                    modifier,
                    state,
                    contentPadding,
                    reverseLayout,
                    isVertical,
                    flingBehavior,
                    userScrollEnabled,
                    itemCount,
                    horizontalAlignmentValue,
                    verticalArrangementValue,
                    verticalAlignmentValue,
                    horizontalArrangementValue,
                    content,
                    changed,
                    changed1,
                    defaults,
                ))
            }
        }

        /** The lazy list's scroll-position update (e_2.G) under the name ScrollableLazyList calls it by. */
        private fun SyncScrollPosition(itemProvider: KProperty0<*>, state: ListState, composer: Composer, changed: Int) =
            UpdateScrollPosition(itemProvider, state, composer, changed)
    }
}
