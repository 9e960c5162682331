package com.bumptech.glide

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.v0_2
import auth.AuthFlowState
import auth.AuthPage
import authui.AuthContentRestart
import authui.AuthScreenRestart
import authui.LoadingBody
import authui.LoadingRestart
import authui.StateSelector
import authui.ViewEffectLauncher
import authui.WebAuthFinishedEffect
import app.ui.compose.BoxLayouts
import buttons.IconButtonRestart
import collections.EmptySet
import coroutines.CombineOperation
import coroutines.Context
import coroutines.EmptyContext
import errors.ComposeErrors
import extras.ExtrasBag
import flow.DataFlow
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import forms.FormFieldRestart
import gestures.RestartLambda
import gestures.ScrollPriority
import gestures.ScrollableHandle
import gestures.TextLambda
import graphics.ComposeEnds
import graphics.Palette
import graphics.Rectangles
import hosts.HostComposables
import icons.IconViews
import kotlin.jvm.internal.Ref
import lambda.Action
import lambda.ActionHandler
import lambda.ScopeBlock
import lazy.ListItemProvider
import lazy.ListState
import loading.LoadingScreens
import nodes.ComposeUiNodes
import nodes.DelegatingNode
import nodes.NodeTraversal
import nodes.SemanticsCarrier
import painting.IconPainter
import payment.HostStateValue
import payment.MappedFlow
import platform.LinkHandler
import platform.Locals
import registry.Registrant
import app.compose.core.Composer
import app.compose.core.ComposerEmpty
import app.compose.core.ComposerImpl
import runtime.Effects
import runtime.NodeApplier
import runtime.UpdaterScope
import scrolling.ScrollByBlock
import semantics.SemanticsEntry
import semantics.SemanticsModifiers
import sentinel.Sentinel
import shape.ElevatedDrawable
import shapes.RoundShapes
import snapshot.Snapshot
import ui.Alignments
import ui.Modifier
import ui.ModifierNode
import ui.Modifiers
import util.ComposeHelpers
import vector.VectorImage
import vectors.NodeVector
import viewcompat.ViewApi21
import viewcompat.ViewCompatBase
import widget.ComposeSteps
import widget.TooltipApi26
import widget.TooltipHelper

abstract class e_2 : Registrant {
    companion object {
        @JvmField
        var a: VectorImage? = null

        /**
         * Updates the list scroll position when there are items, reading the current index
         * without snapshot read observation.
         */
        @JvmStatic
        fun G(itemProvider: Action, state: ListState, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-331135862)
            val dirty: Int
            // When the caller supplied no bits for itemProvider, it is compared by instance: 4
            // means changed, 2 means unchanged.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The mask 0x5b keeps the low two bits of each parameter slot. A result of 18 means
            // both slots read 2 ("unchanged") with bit 0 clear, so the whole group can be skipped.
            if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(state)) 32 else 16) else dirty) and 0x5b) == 18 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val provider = itemProvider.invoke() as ListItemProvider
                // With zero items the scroll position is left untouched.
                if (provider.itemCount() > 0) {
                    val snapshotCompanion = ListState.snapshotCompanion
                    // The index is read inside a non-observable snapshot, so this read does not
                    // subscribe the composition to scroll changes. Scrolling therefore does not
                    // recompose this group.
                    val snapshot = Sentinel.createNonObservableSnapshot()
                    val firstIndex = try {
                        val previous = snapshot.makeCurrent()
                        // The nested finally blocks restore the previous snapshot before the
                        // temporary one is disposed, even if index() throws.
                        try {
                            state.scrollPosition.index()
                        } finally {
                            Snapshot.restoreCurrent(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }
                    state.updateScrollPosition(provider, firstIndex)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(itemProvider, state, changed, 3)
            }
        }

        @JvmStatic
        fun G0(base: Context, context: Context): Context {
            // An EmptyContext returns base as-is instead of folding.
            return if (context !== EmptyContext.INSTANCE) context.fold(base, CombineOperation.INSTANCE) as Context else base
        }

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
            val composerImpl = composer as ComposerImpl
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
                // A defaulted hidden set is marked unchanged. A caller-supplied set gets no bits,
                // which is why the skip check also requires the default.
                dirty = dirty or 0x400
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(lastFieldIdentifier)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                val nextBits: Int
                // A defaulted direction always counts as unchanged (65536). It is compared only
                // when the caller passed it explicitly.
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
                // Bit 0 of changed with valid defaults means the passed values were already
                // resolved. They are kept, and only the defaulted direction slots are reset to
                // "unknown".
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
                    // Fills in the defaults: an empty modifier, an empty hidden set, and the
                    // direction values 6 and 5.
                    if (modifierDefault != 0) {
                        fieldModifier = Modifiers.EMPTY
                    }
                    if (hiddenDefault != 0) {
                        hidden = EmptySet.INSTANCE
                    } else {
                        hidden = hiddenIdentifiers
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        nextDirection = 6
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        previousDirection = 5
                    }
                }
                composerImpl.endDefaults()
                // A field whose identifier is in the hidden set renders nothing. So does a field
                // whose controller is not a ComposableController.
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
                // The restart block captures the resolved values but the original changed and
                // defaults flags.
                scope.block = FormFieldRestart(
                    enabled, field, fieldModifier, hidden, lastFieldIdentifier, nextDirection, previousDirection,
                    changed, defaults
                )
            }
        }

        /**
         * Adds [item] to [current], turning a single value into a list when a second value arrives.
         */
        @JvmStatic
        fun H0(current: Any?, item: Any?): Any? {
            // A lone value is kept unwrapped. The second value promotes it to a list of capacity
            // 4, and later values are appended to that same list in place. An item that is itself
            // an ArrayList becomes the list that later items are appended to.
            var result = current
            if (result == null) {
                result = item
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(item)
            } else {
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(item)
                result = list
            }
            return result
        }

        /**
         * Finds the first semantics node in the modifier chain of [layoutNode] and wraps it.
         */
        @JvmStatic
        fun I(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsEntry {
            var current: ModifierNode? = layoutNode.J.e
            // The head's aggregate kinds cover the whole chain. If no node carries kind bit 8, the
            // walk is skipped and the lookup below throws.
            val kinds = current!!.aggregateChildKinds and 8
            var found: ModifierNode? = null
            if (kinds != 0) {
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        // This is a depth-first walk through delegates. A single matching delegate
                        // is followed directly, and the stack, with an initial capacity of 16, is
                        // only allocated when a node has two or more matching delegates.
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
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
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
                                // Exactly one match means candidate already points at that
                                // delegate, so the loop continues without popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    // Stops early once no node further down the chain has the semantics kind.
                    if ((current.aggregateChildKinds and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // Throws if the chain holds no SemanticsCarrier, so callers must only pass nodes that
            // have semantics.
            val root = found!!.node
            // This call on layoutNode must return non-null, or the lookup throws.
            val config = layoutNode.o()!!
            return SemanticsEntry(root, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun I0(extras: ExtrasBag): Application {
            // Throws IllegalArgumentException when the extras hold no value under v0_2.a. The cast
            // fails if that value is not an Application.
            val application = requireNotNull(extras.get(v0_2.a))
            return application as Application
        }

        @JvmStatic
        fun J(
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
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1861935187)
            val hostState = HostComposables.rememberHostState(composerImpl)
            val selector = StateSelector.INSTANCE
            composerImpl.startReplaceableGroup(-1826310263)
            composerImpl.startReplaceableGroup(1748820228)
            val selectorChanged = composerImpl.changed(selector)
            var flow = composerImpl.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            val stateFlow = hostState.stateFlow
            // The mapped, de-duplicated flow is remembered and rebuilt only if the selector
            // instance differs from the remembered one.
            if (selectorChanged || flow === empty) {
                flow = ComposeHelpers.distinctFlow(MappedFlow(stateFlow, selector, 0))
                composerImpl.updateRememberedValue(flow)
            }
            val mappedFlow = flow as DataFlow
            // The initial selection is taken once from the source's current value, so the first
            // frame does not wait for an emission.
            var initial = ComposeSteps.endAndRemember(composerImpl, false, 1748823318)
            if (initial === empty) {
                initial = stateFlow.source.value
                composerImpl.updateRememberedValue(initial)
            }
            composerImpl.end(false)
            val observed = d_2.H(mappedFlow, (initial as HostStateValue).selected, null, composerImpl, 2)
            composerImpl.end(false)
            val linkHandler = composerImpl.consume(Locals.linkHandler) as LinkHandler
            val value = observed.value
            composerImpl.startReplaceableGroup(1738859714)
            // The effect block is rebuilt when the callback's slot reports a change, when a
            // comparison finds it changed, or when observed changes. This keeps the launched
            // effect pointing at the latest callback.
            val invalid = ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(onWebAuthFlowFinished)) ||
                (changed and 0x6000) == 16384) or composerImpl.changed(observed)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = WebAuthFinishedEffect(onWebAuthFlowFinished, observed, null)
                composerImpl.updateRememberedValue(effect)
            }
            val finishedEffect = effect as ScopeBlock
            composerImpl.end(false)
            // The finished effect restarts whenever the selected value changes.
            Effects.launchedEffect(value, finishedEffect, composerImpl)
            composerImpl.startReplaceableGroup(1738862551)
            val viewEffect = state.viewEffect
            // A null viewEffect launches nothing. A new viewEffect restarts the launcher.
            if (viewEffect != null) {
                Effects.launchedEffect(
                    viewEffect,
                    ViewEffectLauncher(viewEffect, linkHandler, hostState, onViewEffectLaunched, null),
                    composerImpl
                )
            }
            composerImpl.end(false)
            // Repacks J's per-parameter change bits into the slot order of L's parameter list.
            val shifted = changed shl 6
            L(
                ((changed shr 15) and 0x70) or 8 or ((changed shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                composerImpl, state, onContinueClick, onCancelClick, onClickableTextClick, goBackEnabled
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = AuthScreenRestart(
                    state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished,
                    onViewEffectLaunched, goBackEnabled, changed
                )
            }
        }

        /**
         * Rejects missing, blank and secret keys.
         */
        @JvmStatic
        fun J0(publishableKey: String?) {
            // Whitespace-only keys count as blank and are rejected.
            if (publishableKey == null || publishableKey.isBlank()) {
                throw IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys")
            }
            // The prefix check is case-sensitive. Only keys beginning with exactly "sk_" are
            // rejected here.
            if (publishableKey.startsWith("sk_")) {
                throw IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one. For more info, see https://stripe.com/docs/keys")
            }
        }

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
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1730645656)
            val boxModifier = androidx.compose.foundation.layout.d_2.e(Modifiers.EMPTY, 1.0f)
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.TOP_START, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localValues = composerImpl.currentLocalValues()
            val nodeFactory = ComposeUiNodes.CONSTRUCTOR
            val slot = androidx.compose.ui.layout.a_2.l(boxModifier)
            val validApplier = composerImpl.applier is NodeApplier
            var rendered: Unit? = null
            // A composer whose applier is not a NodeApplier cannot host this layout node, so the
            // call fails here.
            if (!validApplier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            // A new node is created on first insertion. On later compositions the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, ComposeUiNodes.SET_MEASURE_POLICY)
            ComposeHelpers.updateNode(composerImpl, localValues, ComposeUiNodes.SET_LOCAL_VALUES)
            val setKeyHash = ComposeUiNodes.SET_KEY_HASH
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeSteps.invokeSlot(0, slot, UpdaterScope(composerImpl), composerImpl, 2058660585)
            // A missing or failed page yields null, which falls through to the loading screen
            // below.
            val page = state.content.getOrNull() as AuthPage?
            composerImpl.startReplaceableGroup(59793738)
            if (page != null) {
                v(
                    goBackEnabled, state.config, page, onContinueClick, onCancelClick, onClickableTextClick, composerImpl,
                    ((changed shr 3) and 0xe) or 0x200 or (changed and 0x1c00) or ((changed shl 6) and 0xe000) or
                        ((changed shl 3) and 0x70000)
                )
                rendered = Unit
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(59793244)
            // The loading screen is shown only when no page was rendered above.
            if (rendered == null) {
                M(goBackEnabled, composerImpl, (changed shr 3) and 0xe)
            }
            ComposeSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = AuthContentRestart(state, goBackEnabled, onCancelClick, onContinueClick, onClickableTextClick, changed)
            }
        }

        /**
         * Scrolls [scrollable] by [distance] and returns the distance actually consumed.
         */
        @JvmStatic
        suspend fun K0(scrollable: ScrollableHandle, distance: Float): Float {
            // The result starts at 0, so if the block consumes nothing the function returns 0.
            val consumed = Ref.FloatRef()
            scrollable.scroll(ScrollPriority.Default, ScrollByBlock(consumed, distance, null))
            return consumed.element
        }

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
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(919704421)
            // Repacks L's change bits into the slot order of K's parameter list.
            K(
                (changed and 0x70) or 8 or ((changed shr 6) and 0x380) or (changed and 0x1c00) or (0xe000 and (changed shl 6)),
                composerImpl, state, onCancelClick, onContinueClick, onClickableTextClick, goBackEnabled
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = AuthContentRestart(state, goBackEnabled, onClickableTextClick, onContinueClick, onCancelClick, changed)
            }
        }

        /**
         * Sums the elevation of all parent views and passes it on to the drawable when its
         * elevation overlay is enabled.
         */
        @JvmStatic
        fun L0(view: View, drawable: ElevatedDrawable) {
            val overlay = drawable.drawableState.overlay
            // Without an enabled overlay, the parent elevation is never recomputed.
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // Sums the elevation of every View ancestor and stops at the first parent that is
                // not a View. For example, parents at 4f and 2f give 6f.
                while (parent is View) {
                    val parentView = parent
                    val animators = ViewCompatBase.animatorMap
                    elevation += ViewApi21.getElevation(parentView)
                    parent = parent.getParent()
                }
                val state = drawable.drawableState
                // The drawable is updated only when the summed elevation actually differs.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateZ()
                }
            }
        }

        @JvmStatic
        fun M(goBackEnabled: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(210017713)
            // The mask 0xb keeps the low two bits of the goBackEnabled slot and bit 3. A result of
            // 2 means goBackEnabled is unchanged, so the group can be skipped.
            if (((if ((changed and 0xe) == 0) (if (composerImpl.changed(goBackEnabled)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                LoadingScreens.show(d_2.J(composerImpl, -644126576, LoadingBody(0, goBackEnabled)), composerImpl, 6)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LoadingRestart(changed, 0, goBackEnabled)
            }
        }

        /**
         * Sets the tooltip of [view], using the framework on API 26+ and a helper below.
         */
        @JvmStatic
        fun M0(view: View, tooltipText: CharSequence?) {
            // From API 26 the framework tooltip is used, and the helper path is not taken.
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, tooltipText)
            } else {
                // A pending tooltip bound to this view is cleared first, so an older tooltip
                // cannot appear after the text changes.
                val pending = TooltipHelper.pendingHandler
                if (pending != null && pending.anchor === view) {
                    TooltipHelper.setPendingHandler(null)
                }
                // A null or empty text hides this view's active tooltip and removes the long-click
                // and hover handling.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = TooltipHelper.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.setLongClickable(false)
                    view.setOnHoverListener(null)
                } else {
                    TooltipHelper(view, tooltipText)
                }
            }
        }

        @JvmStatic
        fun N(
            backgroundColor: Long,
            painter: IconPainter,
            onClick: Action,
            contentDescription: String?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-671161571)
            val alignment = Alignments.CENTER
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
            val localValues = composerImpl.currentLocalValues()
            val nodeFactory = ComposeUiNodes.CONSTRUCTOR
            val slot = androidx.compose.ui.layout.a_2.l(buttonModifier)
            if (composerImpl.applier !is NodeApplier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, ComposeUiNodes.SET_MEASURE_POLICY)
            ComposeHelpers.updateNode(composerImpl, localValues, ComposeUiNodes.SET_LOCAL_VALUES)
            val setKeyHash = ComposeUiNodes.SET_KEY_HASH
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeSteps.invokeSlot(0, slot, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val tint = Palette.WHITE
            val iconModifier = androidx.compose.foundation.layout.d_2.l(Modifiers.EMPTY, 10.0f)
            composerImpl.startReplaceableGroup(-1665292485)
            // The semantics block is rebuilt only when the contentDescription slot reports a
            // change, or when a comparison finds it changed.
            val invalid = if ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentDescription)) ||
                (changed and 0xc00) == 2048
            ) 1 else 0
            var semanticsBlock = composerImpl.rememberedValue()
            if (invalid != 0 || semanticsBlock === ComposerEmpty.EMPTY) {
                semanticsBlock = TextLambda(contentDescription, 19)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val properties = semanticsBlock as ActionHandler
            composerImpl.end(false)
            IconViews.icon(
                painter, null, SemanticsModifiers.semantics(iconModifier, false, properties), tint, composerImpl, 3128, 0
            )
            val scope = ComposeEnds.finish(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.block = IconButtonRestart(backgroundColor, painter, onClick, contentDescription, modifier, changed)
            }
        }
    }
}
