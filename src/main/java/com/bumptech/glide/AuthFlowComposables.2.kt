package com.bumptech.glide

import account.AccountScreenState
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import codec.ResultCodec
import common.TextComponents
import encoding.Decoder
import encoding.Encoder
import flowcore.ValueFlow
import flowops.FlowOperators
import fonts.FontWeight
import foundation.ItemProviderLambda
import foundation.MaxScrollLambda
import foundation.ScrollByLambda
import foundation.ScrollableClip
import foundation.SemanticsPropertiesLambda
import foundation.StateValueLambda
import gestures.FlingBehavior
import gestures.Orientation
import gestures.Scrollables
import kotlin.reflect.KProperty0
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement
import lazylayout.BeyondBoundsElement
import lazylayout.ItemKeyLambda
import lazylist.BeyondBoundsState
import lazylist.ListMeasurePolicy
import lazylist.ListRestarter
import lazylist.ListSemanticState
import lazylist.ListState
import material.ThemeAccess
import material.TransformLambda
import offsets.ScrollValueLambda
import overscroll.OverscrollEffects
import platform.CompositionLocals
import platform.ContainerCallback
import app.compose.core.Composer
import app.compose.core.ComposerImpl
import runtime.CoroutineScopeHolder
import runtime.Effects
import runtime.EqualityPolicy
import runtime.Slots
import runtime.State
import screens.AccountEditing
import screens.AccountSaved
import screens.AccountSaving
import screens.AccountShown
import screens.ScreenState
import scrolling.ScrollToIndexLambda
import semantics.CollectionInfo
import semantics.ScrollAxisRange
import semantics.SemanticsModifiers
import serialinternal.AbstractPolymorphicSerializer
import serialization.DeserializationStrategy
import serialization.KSerializer
import serialization.PolymorphicSerializer
import shared.StringResources
import stateflows.CurrentValueLambda
import stateflows.DerivedStateFlow
import style.TextAlign
import support.AccountContentRestarter
import support.SharedHelpers
import terms.TermsTextRestarter
import text.SpanStyle
import text.TextStyles
import theme.AppTheme
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.VerticalAlignment
import unit.LayoutDirection

abstract class AuthFlowComposables internal constructor() : ResultCodec {

    companion object {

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
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(620764179)
            // Each parameter owns three bits of the change flags: the first at bits 1–3, the next
            // at 4–6, and so on. A defaulted parameter is marked 6. Otherwise, if the caller left
            // its bits zero, it is compared here and marked 4 when changed or 2 when not. For
            // example, state given and unchanged gives 2 shifted by three, which is 16.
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
            // Ten parameters fill bits 1–30 of dirty, so the remaining ones start again at bits
            // 1–3 of changed1.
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
                // Reached only when every slot in both flag words reads 2 or 6 (nothing known to
                // have changed), bit 0 is clear, and the composer allows skipping. For example,
                // all ten first parameters unchanged gives (dirty and 0x5b6db6db) == 0x12492492.
                composerImpl.skipToGroupEnd()
                // When skipping, arguments are kept as given so the restarter receives them
                // unchanged.
                horizontalAlignmentValue = horizontalAlignment
                verticalArrangementValue = verticalArrangement
                verticalAlignmentValue = verticalAlignment
                horizontalArrangementValue = horizontalArrangement
            } else {
                // Defaults resolve to 0 items and null alignments or arrangements. These resolved
                // values feed the measure policy and the restarter.
                if (itemCountDefault != 0) {
                    itemCount = 0
                }
                horizontalAlignmentValue = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                verticalArrangementValue = if (verticalArrangementDefault != 0) null else verticalArrangement
                verticalAlignmentValue = if (verticalAlignmentDefault != 0) null else verticalAlignment
                horizontalArrangementValue = if (horizontalArrangementDefault != 0) null else horizontalArrangement

                // Item provider, rebuilt when the state changes.
                composerImpl.startReplaceableGroup(-343736148)
                // Keeps the newest content lambda reachable from the remembered derived state
                // without recreating it on every recomposition.
                val contentState = LayoutHelpers.rememberUpdatedState(content, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                var providerLambda = composerImpl.rememberedValue()
                val empty = Slots.EMPTY
                if (stateChanged || providerLambda === empty) {
                    val itemScope = androidx.compose.foundation.lazy.a_2()
                    itemScope.a = SharedHelpers.intStateOf(Int.MAX_VALUE)
                    itemScope.b = SharedHelpers.intStateOf(Int.MAX_VALUE)
                    val policy = EqualityPolicy.INSTANCE
                    val latestContent = LayoutHelpers.derivedStateOf(policy, StateValueLambda(contentState, 3))
                    val itemProviderState: State<*> =
                        LayoutHelpers.derivedStateOf(policy, ItemProviderLambda(latestContent, state, itemScope))
                    // The remembered value is a bound reference to the derived state's value, so
                    // every read gets the current provider. Since it is only replaced when state
                    // changes, the measure policy and semantics keyed on it are not rebuilt for a
                    // new content lambda.
                    providerLambda = itemProviderState::value
                    composerImpl.updateRememberedValue(providerLambda)
                }
                composerImpl.end(false)
                val itemProvider = providerLambda as KProperty0<*>
                composerImpl.end(false)

                // Semantic state, rebuilt when the state or the orientation changes.
                composerImpl.startReplaceableGroup(596174919)
                val verticalKey: Any = isVertical
                composerImpl.startReplaceableGroup(511388516)
                val semanticStateChanged = composerImpl.changed(state)
                // The semantic state is rebuilt when either state or orientation changes. Both
                // changed() calls always run.
                val semanticKeysChanged = composerImpl.changed(verticalKey) or semanticStateChanged
                var semanticState = composerImpl.rememberedValue()
                if (semanticKeysChanged || semanticState === empty) {
                    semanticState = ListSemanticState(state, isVertical)
                    composerImpl.updateRememberedValue(semanticState)
                }
                composerImpl.end(false)
                val listSemanticState = semanticState as ListSemanticState
                composerImpl.end(false)

                // Measure policy, rebuilt when any of its inputs changes.
                composerImpl.startReplaceableGroup(183156450)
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
                // state's bits (4–6) are passed through as is; state is also the second argument
                // of SyncScrollPosition, so its slot sits at the same position.
                val stateFlags = dirty and 0x70
                composerImpl.startReplaceableGroup(-568225417)
                var policyChanged = false
                for (key in policyKeys) {
                    // Uses `or`, not `||`, so changed() runs for every key and each key's
                    // remembered slot is updated even after an earlier key has already changed.
                    // Short-circuiting would leave later keys stale and cause a spurious rebuild
                    // on the next pass.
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
                composerImpl.end(false)
                val measure = measurePolicy as Function2<*, *, *>
                composerImpl.end(false)
                SyncScrollPosition(itemProvider, state, composerImpl, stateFlags)
                val overscrollEffect = OverscrollEffects.rememberOverscrollEffect(composerImpl)
                val vertical = Orientation.Vertical
                val orientation = if (isVertical) {
                    vertical
                } else {
                    Orientation.Horizontal
                }
                val stateModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)

                // Scroll semantics.
                composerImpl.startReplaceableGroup(1070136913)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                var scopeHolder = composerImpl.rememberedValue()
                // Remembered with no keys, so one coroutine scope is created for this place in the
                // composition and reused by the scroll actions.
                if (scopeHolder === empty) {
                    val compositionScope = Effects.createCompositionCoroutineScope(composerImpl)
                    val holder = CoroutineScopeHolder(compositionScope)
                    composerImpl.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composerImpl.end(false)
                val coroutineScope = (scopeHolder as CoroutineScopeHolder).coroutineScope
                composerImpl.end(false)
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
                    // Scroll actions are only exposed while user scrolling is enabled; otherwise
                    // they are null.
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
                    // A vertical list reports a row count of -1 and one column; a horizontal list
                    // reports the reverse.
                    val collectionInfo = if (listSemanticState.isVertical) CollectionInfo(-1, 1) else CollectionInfo(1, -1)
                    semanticsModifier = SemanticsModifiers.semantics(
                        EmptyModifier.instance,
                        false,
                        SemanticsPropertiesLambda(indexForKey, verticalScroll, scrollAxisRange, scrollBy, scrollToIndex, collectionInfo),
                    )
                    composerImpl.updateRememberedValue(semanticsModifier)
                }
                composerImpl.end(false)
                val semanticsApplied = stateModifier.then(semanticsModifier as Modifier)
                composerImpl.end(false)
                val clipPadding = ScrollableClip.clipPadding
                val clipped = semanticsApplied.then(
                    if (orientation == vertical) ScrollableClip.verticalClip else ScrollableClip.horizontalClip,
                )

                // Beyond-bounds layout.
                composerImpl.startReplaceableGroup(1452310458)
                val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                // Boxed so the item count can be compared as a key. The beyond-bounds state is
                // rebuilt when state or the count changes.
                val itemCountKey: Any = itemCount
                composerImpl.startReplaceableGroup(511388516)
                val beyondStateChanged = composerImpl.changed(state)
                val beyondKeysChanged = composerImpl.changed(itemCountKey) or beyondStateChanged
                var beyondBoundsState = composerImpl.rememberedValue()
                if (beyondKeysChanged || beyondBoundsState === empty) {
                    beyondBoundsState = BeyondBoundsState(state, itemCount)
                    composerImpl.updateRememberedValue(beyondBoundsState)
                }
                composerImpl.end(false)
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
                composerImpl.end(false)
                val withBeyondBounds = clipped.then(beyondBoundsModifier as Modifier)
                composerImpl.end(false)

                // Modifier order is: the caller's modifier, the state's remeasurement and
                // await-layout modifiers, semantics, clip, the beyond-bounds element, the
                // overscroll effect, and finally scrollable.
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
                // The restarter re-invokes this function with the resolved values and the same
                // changed and defaults words, so a restart applies the same defaults again.
                scope.block = ListRestarter(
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
                )
            }
        }

    }
}
