/*
 * Builds a customer sheet screen with Compose by driving the Composer directly. SelmeNixScreen
 * gets a CustomerSheetViewModel from the local ViewModelStoreOwner and collects its state. It
 * launches the state's pending effect, if there is one, then hands the state and callbacks built
 * on the view model to sheetContentRoute. sheetContentRoute emits a box node and picks error
 * content or sheetRenderResult's scaffold from the result state. SheetContent and ControllerHost
 * keep their callback wrappers in remembered slots so later passes reuse them. Each composable
 * here registers a restart object with its arguments so the runtime can re-run it on its own;
 * awaitResult runs a flow-combining block in the caller's coroutine.
 */
package app.selmenix

import actions.ActionHandlerWrapper
import async.AsyncState
import async.Done
import async.Failed
import async.Idle
import async.Loading
import app.ui.compose.BoxLayouts
import box.Spacing
import combine.CombineBlock
import combine.FlowScope
import app.payment.ui.ComposeUtils
import components.ScreenComponents
import compose.ComposeSupport
import content.ContentState
import controller.ControllerAction
import core.UnitValue
import coroutines.Continuation
import dialogs.SecondaryButton
import effects.Effect
import errors.ActionableError
import errors.SimpleError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import foundation.ControllerRestart
import foundation.RememberedState
import functions.Action
import functions.ActionHandler
import helpers.LayoutHelpers
import intrinsics.CoroutineSingletons
import app.compose.ComposeLambda
import locals.LocalWrapper
import node.ViewStateAction
import owner.LocalStoreOwner
import platform.CompositionLocals
import platform.PlatformHandler
import platform.TestTags
import providers.ProvidersHolder
import providers.RememberedClick
import render.RenderLambda
import restart.ContentRestart
import runtime.ComposerUpdater
import runtime.Effects
import app.launcher.ActionLambda
import sheet.ContentRenderer
import sheet.ContentRouteRestart
import sheet.CustomerSheetState
import sheet.CustomerSheetViewModel
import sheet.EffectHandler
import sheet.ErrorRoute
import sheet.ScreenRestart
import sheet.SheetAction
import sheet.SheetCallback
import sheet.SheetSelection
import sheet.StaticContent
import sheet.ViewStateHolder
import text.TextHelper
import theme.ThemeUtils
import util.MiscUtils
import viewmodel.EmptyExtras
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement

// Lays out a box node and shows the content matching the current result state.
fun sheetContentRoute(
    state1: CustomerSheetState,
    onSelectPaymentMethod: ActionHandler,
    cancelRoute: ActionHandler,
    onEdit: Action,
    onAddNew: Action,
    onSaveComplete: Action,
    onBackPress: Action,
    onErrorRetry: ActionHandler,
    composer2: Composer?,
    changed: Int,
) {
    // The parameter is nullable only in its signature; the cast fails on null, so callers must
    // always pass a composer.
    val composer2 = composer2 as Composer
    // This restart group is closed by endLayoutGroups at the end. Every replaceable group opened
    // in between must be ended in the same order, or the slot table falls out of step.
    composer2.startRestartGroup(-1035240073)
    // Passed on to sheetRenderResult as its rememberedState and from there to the scaffold.
    val state2 = ComposeUtils.rememberState(composer2)
    composer2.startReplaceableGroup(733328855)
    val modifier = Modifier
    // Children of the box are aligned to the top-start corner.
    val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignment.TopStart, false, composer2)
    composer2.startReplaceableGroup(-1323940314)
    val keyHash = composer2.compoundKeyHash
    val localValues = composer2.currentCompositionLocalMap
    val nodeFactory = ComposeUiNode.Constructor
    val content = androidx.compose.ui.layout.a_2.l(modifier)
    // The node is only emitted when the applier is an Applier. Otherwise invalidApplier runs and
    // the function throws, so nothing below executes.
    if (composer2.applier !is Applier) {
        ComposeSupport.invalidApplier()
        throw NullPointerException()
    }
    composer2.startReusableNode()
    // On first insertion at this position a new node is built from the factory; on later passes
    // the existing node is reused.
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    // Both updates target the node opened above, so they must come after createNode or useNode.
    Effect.update(composer2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Effect.update(composer2, localValues, ComposeUiNode.SetResolvedCompositionLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written only on insertion or when areEqual reports that the remembered value
    // and keyHash differ, so unchanged passes skip the write.
    if (composer2.inserting || !areEqual(composer2.rememberedValue(), keyHash)) {
        LayoutHelpers.applyKeyHash(keyHash, composer2, keyHash, setKeyHash)
    }
    LayoutHelpers.materialize(0, content, ComposerUpdater(composer2), composer2, 2058660585)
    // Failed selects error content by error type. Loading, Done and Idle all go to the scaffold.
    // Any other state emits nothing inside the box.
    val state3 = state1.result
    if (state3 is Failed) {
        composer2.startReplaceableGroup(1925012118)
        val failure = state3.error
        if (failure is SimpleError) {
            composer2.startReplaceableGroup(-1046277486)
            // Moves onAddNew's field into the callee's second slot. For example, a field of 0b010
            // at bits 13 to 15 (0x4000) becomes 0x20 after the shift and survives the 0x70 mask.
            ScreenComponents.simpleErrorContent(failure, onAddNew, composer2, changed shr 9 and 0x70)
            composer2.endReplaceableGroup()
        } else if (failure !is ActionableError) {
            composer2.startReplaceableGroup(-1046259669)
            // Errors that are neither simple nor actionable go here. Retry goes through an
            // ErrorRoute holding onErrorRetry and the failure, and all change flags are passed as
            // 0.
            ScreenComponents.fallbackErrorContent(false, ErrorRoute(onErrorRetry, failure, 0), composer2, 0, 1)
            composer2.endReplaceableGroup()
        } else {
            composer2.startReplaceableGroup(-1046269800)
            // changed holds one 3-bit field per parameter. Shifting right by 9 moves the fields of
            // onAddNew, onSaveComplete and onBackPress (positions 4 to 6) into positions 1 to 3,
            // where the callees take those actions.
            val shifted = changed shr 9
            ScreenComponents.actionableErrorContent(
                failure, onAddNew, onSaveComplete, onBackPress,
                composer2,
                (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
            )
            composer2.endReplaceableGroup()
        }
    } else if (state3 is Loading || state3 is Done || state3 is Idle) {
        composer2.startReplaceableGroup(-1046253957)
        // Shifting by 6 moves each field two slots up. onSelectPaymentMethod moves from bits 4 to
        // 6 into 0x1c00 (callee slot 3). cancelRoute moves into 0xe000 (slot 4, the callee's
        // onEdit). onEdit moves into 0x70000 (slot 5, the callee's onAddNew). 0x48 puts fixed
        // values in slots 0 and 1.
        val shifted1 = changed shl 6
        sheetRenderResult(
            state3,
            state1,
            state2,
            onSelectPaymentMethod,
            cancelRoute,
            onEdit,
            composer2,
            (shifted1 and 0x1c00) or 0x48 or (0xe000 and shifted1) or (shifted1 and 0x70000),
        )
    } else {
        // An empty group is still opened so that the single end call below is balanced on every
        // branch.
        composer2.startReplaceableGroup(1926161040)
    }
    // Ends whichever group the chosen branch opened: the Failed group, the scaffold group or the
    // empty group.
    composer2.endReplaceableGroup()
    // Closes the box's groups and the restart group. If a scope comes back, it stores all eight
    // callbacks and the state together with changed, so the route can be recomposed without its
    // caller.
    MiscUtils.endLayoutGroups(composer2, false, true, false, false)?.updateScope(ContentRouteRestart(
        state1, onSelectPaymentMethod, cancelRoute, onEdit, onAddNew, onSaveComplete, onBackPress, onErrorRetry, changed
    ))
}

/**
 * Renders the scaffold for a non-failed result. It shows the loading indicator only while state1
 * is Loading and passes a ViewStateHolder to the content only in one case, described below.
 */
fun sheetRenderResult(
    state1: AsyncState,
    state2: CustomerSheetState,
    rememberedState: RememberedState,
    onSelectPaymentMethod: ActionHandler,
    onEdit: ActionHandler,
    onAddNew: Action,
    composer2: Composer?,
    changed: Int
) {
    val composer2 = composer2 as Composer
    composer2.startRestartGroup(1607640131)
    // The cast fails if the result's value is non-null and not a ViewStateHolder.
    var statusAccount = state1.value() as ViewStateHolder?

    if (statusAccount == null || (statusAccount.primaryEnabled || statusAccount.secondaryEnabled)) {
        statusAccount = null
    }

    val arrangement = Arrangement.Top
    val spacing = Spacing(16)
    // Arguments: no title values, a loading flag, 16 spacing and the remembered state in slot 7.
    ScreenComponents.sheetScaffold(
        null,
        null,
        false,
        state1 is Loading,
        true,
        spacing,
        false,
        rememberedState,
        com.bumptech.glide.d_2.J(
            composer2, 1856761424,
            ContentRenderer(statusAccount, onEdit, state2, onAddNew, 0)
        ),
        ActionLambda(state2, statusAccount, onSelectPaymentMethod, 18),
        composer2,
        (changed shl 15 and 0x1c00000) or 0x6036000,
        71
    )
    // The restart object captures all six arguments and changed unchanged.
    composer2.endRestartGroup()?.updateScope(RenderLambda(
        state1, state2, rememberedState, onSelectPaymentMethod, onEdit, onAddNew, changed
    ))
}

/**
 * Returns COROUTINE_SUSPENDED when the combine block suspends, so the caller suspends too. When
 * the block finishes at once, it returns Unit instead of the block's result.
 */
fun awaitResult(
    continuation: Continuation,
    arrayFactory: Action,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
    flows: Array<Flow<Any?>>
): Any? {
    val block = CombineBlock(null, arrayFactory, transform, collector, flows)
    // The scope reuses the caller's continuation and context, so the combine block runs as part of
    // the calling coroutine.
    val scope = FlowScope(continuation, continuation.context)
    // Starting undispatched runs the block on the current thread up to its first suspension point.
    val result = ComposeUtils.startUndispatched(scope, scope, block)
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result
    }
    return UnitValue.INSTANCE
}

fun SelmeNixScreen(
    composer2: Composer?,
    i: Int
) {
    val composer2 = composer2 as Composer
    composer2.startRestartGroup(-11072579)
    // With i equal to 0 and the composer skipping, the whole body is skipped and the previous
    // output stays on screen.
    if (i == 0 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startReplaceableGroup(1481344674)
        val host = ScreenComponents.hostProvider(composer2).screen()
        // The factory is built from the host screen's args, so the view model depends on the
        // screen that hosts this composable.
        val factory = CustomerSheetViewModel.Companion.factory(host.args)
        composer2.startReplaceableGroup(1729797275)
        // Composition cannot go on without a store owner to scope the view model, so its absence
        // is an error.
        val localViewModelStoreOwner = LocalStoreOwner.current(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        // Owners that provide a default factory also supply their creation extras; any other owner
        // gets EmptyExtras.
        val extras = if (localViewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            localViewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            EmptyExtras.INSTANCE
        }
        val viewModelInstance = com.bumptech.glide.f_2.D1(
            CustomerSheetViewModel::class.java,
            localViewModelStoreOwner,
            null,
            factory,
            extras,
            composer2
        )
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()

        // The cast fails if the store already holds an unrelated object for this class key.
        val selmeNixViewModel = viewModelInstance as CustomerSheetViewModel

        // Only onErrorRetry uses this host, through SheetCallback(currentHost, 1); all other
        // callbacks go to the view model.
        val currentHost = ComposeUtils.hostScreen(composer2)

        val collectAsState = com.bumptech.glide.f_2.e0(selmeNixViewModel.stateFlow, composer2)

        ComposeSupport.enabledEffect(true, StaticContent.INSTANCE, composer2, 54, 0)

        // The cast fails unless the composition local holds a PlatformHandler. The handler reaches
        // the effect only through EffectHandler.
        val requestHandler = composer2.consume(CompositionLocals.handler) as PlatformHandler

        val effect = (collectAsState.value as CustomerSheetState).effect

        // This group is opened whether or not an effect is pending, so the group structure stays
        // the same between passes.
        composer2.startReplaceableGroup(1706072118)

        // side effects
        if (effect != null) {
            Effects.launchedEffect(
                effect,
                EffectHandler(effect, requestHandler, selmeNixViewModel, null),
                composer2
            )
        }
        composer2.endReplaceableGroup()

        val value = collectAsState.value as CustomerSheetState
        // The integer after the view model tells apart the four SheetAction callbacks built from
        // the same instance.
        val onSelectPaymentMethod = SheetCallback(selmeNixViewModel, 0)
        val onEdit = SheetAction(selmeNixViewModel, 0)
        val onAddNew = SheetAction(selmeNixViewModel, 1)
        val onSaveComplete = SheetAction(selmeNixViewModel, 2)
        val onBackPress = SheetAction(selmeNixViewModel, 3)
        // changed is fixed at 8. Only the first parameter's three-bit field is non-zero, so
        // sheetContentRoute checks every callback itself.
        sheetContentRoute(
            value,
            onSelectPaymentMethod,
            SheetSelection(selmeNixViewModel, 0),
            onEdit,
            onAddNew,
            onSaveComplete,
            onBackPress,
            SheetCallback(currentHost, 1),
            composer2,
            8
        )
    }
    // Only i is kept for the restart. The screen recomposes with the same flag and looks up the
    // view model again.
    composer2.endRestartGroup()?.updateScope(ScreenRestart(i, 0))
}

/**
 * Composable function responsible for rendering the content of the customer sheet view.
 *
 * @param viewState The current state of the view, represented by [ContentState].
 * @param viewActionHandler Callback for handling actions dispatched from the view.
 */
fun SheetContent(
    viewState: ContentState,
    viewActionHandler: ActionHandler,
    showSecondary: Boolean,
    composerImpl: Composer?,
    viewActionHandlerInstance: Int
) {
    val composerImpl = composerImpl as Composer
    composerImpl.startRestartGroup(-1037362630)

    // This dimension is the side padding given to every padded element below.
    val contentPadding = ThemeUtils.dimension(2131100524, composerImpl)

    composerImpl.startReplaceableGroup(1183621157)
    // Composer.Empty marks a remembered slot that has never been written. Each remember block
    // below compares against it.
    val empty = Composer.Empty
    // The dialog and its four strings are composed only while showConfirmDialog is set; the
    // remember groups inside are skipped with them.
    if (viewState.showConfirmDialog) {
        val title = ComposeSupport.stringResource(2131886453, composerImpl)
        val message = ComposeSupport.stringResource(2131886452, composerImpl)
        val confirmLabel = ComposeSupport.stringResource(2131886602, composerImpl)
        val dismissLabel = ComposeSupport.stringResource(2131886436, composerImpl)
        composerImpl.startReplaceableGroup(1183639958)
        // Bits 4 to 6 of viewActionHandlerInstance belong to viewActionHandler. The remembered
        // action is rebuilt only when those bits or the check on the handler report a change, or
        // when the slot still holds Composer.Empty. Otherwise the instance stored on an
        // earlier pass is reused, so the dialog keeps the same callback object.
        val handlerBits = viewActionHandlerInstance and 0x70 xor 0x30
        val confirmChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler) ||
            (viewActionHandlerInstance and 0x30) == 32
        var confirmValue = composerImpl.rememberedValue()
        if (confirmChanged || confirmValue === empty) {
            confirmValue = ViewStateAction(1, viewActionHandler)
            composerImpl.updateRememberedValue(confirmValue)
        }
        val onConfirm = confirmValue as Action
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(1183636056)
        val dismissChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler) ||
            (viewActionHandlerInstance and 0x30) == 32
        var dismissValue = composerImpl.rememberedValue()
        if (dismissChanged || dismissValue === empty) {
            dismissValue = ViewStateAction(2, viewActionHandler)
            composerImpl.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Action
        composerImpl.endReplaceableGroup()
        SecondaryButton.simpleDialog(
            title,
            message,
            confirmLabel,
            dismissLabel,
            true,
            onConfirm,
            onDismiss,
            composerImpl,
            24576,
            0
        )
    }
    composerImpl.endReplaceableGroup()
    val parseDateText = ComposeSupport.stringResource(2131886667, composerImpl)
    val modifier = Modifier
    ChallengeUtils.SecondaryText(
        parseDateText,
        androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7),
            contentPadding, 0.0f, 2
        ),
        composerImpl,
        0,
        0,
    )
    composerImpl.startReplaceableGroup(1183653990)
    // Worked cases: field 0b011 (0x30) gives 0 after the xor and is not equal to 32, so the stored
    // value is reused. Field 0b010 (0x20) matches the second test and forces a rebuild. Field
    // 0b000 gives 48, which is greater than 32, so composer.changed decides.
    val handlerBits = viewActionHandlerInstance and 0x70 xor 0x30
    val wrapperChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler) ||
        (viewActionHandlerInstance and 0x30) == 32
    var rememberedValue = composerImpl.rememberedValue()
    if (wrapperChanged || rememberedValue === empty) {
        rememberedValue = ActionHandlerWrapper(viewActionHandler)
        composerImpl.updateRememberedValue(rememberedValue)
    }
    val verificationInterceptor = rememberedValue as ActionHandlerWrapper
    composerImpl.endReplaceableGroup()
    composerImpl.startReplaceableGroup(1183658316)
    // Only when showSecondary is set does the ComposeLambda content run, with the remembered
    // wrapper provided through LocalWrapper.local. The wrapper is remembered either way.
    if (showSecondary) {
        ProvidersHolder.provide(
            arrayOf(LocalWrapper.local.provides(verificationInterceptor)),
            com.bumptech.glide.d_2.J(
                composerImpl,
                778901608,
                ComposeLambda(11, viewState, viewActionHandler)
            ),
            composerImpl,
            56
        )
    }
    composerImpl.endReplaceableGroup()
    androidx.compose.foundation.layout.a_2.d(
        androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
        composerImpl
    )
    composerImpl.startReplaceableGroup(1183691297)
    val errorMessage = viewState.errorMessage
    // The error text and its padding appear only for a non-null message.
    if (errorMessage != null) {
        val momentValue = SecondaryButton.resolve(errorMessage, composerImpl)
        val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, contentPadding, 0.0f, 2)
        TextHelper.showText(
            momentValue,
            paddedModifier,
            composerImpl,
            0,
            0
        )
    }
    composerImpl.endReplaceableGroup()
    composerImpl.startReplaceableGroup(1183696900)
    val footer = viewState.footerText
    // footerAboveButton chooses whether the footer is composed before or after the save button.
    // Exactly one of the two SmallPrint calls runs, even when footer is null.
    val shouldShowCard = viewState.footerAboveButton

    if (shouldShowCard) {
        composerImpl.startReplaceableGroup(1183700105)
        val result = if (footer == null) null else SecondaryButton.resolve(footer, composerImpl)
        composerImpl.endReplaceableGroup()

        com.bumptech.glide.e_2.SmallPrint(
            result,
            androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    0.0f,
                    if (errorMessage != null) 8.0f else 0.0f,
                    0.0f,
                    0.0f,
                    13
                ),
                contentPadding,
                0.0f,
                2
            ),
            composerImpl, 0, 0
        )
    }
    composerImpl.endReplaceableGroup()
    val firstSpecialContent = SecondaryButton.resolve(viewState.buttonLabel, composerImpl)
    val contentTop = androidx.compose.foundation.layout.a_2.t(
        TestTags.testTag(modifier, "SelmeNixSaveButton"),
        0.0f, 10.0f, 0.0f, 0.0f, 13
    )
    val buttonModifier = androidx.compose.foundation.layout.a_2.r(contentTop, contentPadding, 0.0f, 2)
    composerImpl.startReplaceableGroup(1183717337)
    // Uses the same change test as the dialog actions, so all remembered actions are rebuilt
    // together when viewActionHandler changes.
    val saveChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler) ||
        (viewActionHandlerInstance and 0x30) == 32
    var tokens = composerImpl.rememberedValue()
    if (saveChanged || tokens === empty) {
        tokens = ViewStateAction(3, viewActionHandler)
        composerImpl.updateRememberedValue(tokens)
    }
    val onSave = tokens as Action
    composerImpl.endReplaceableGroup()
    // isProcessing comes straight from the view state, and the button's state comes from
    // viewState.buttonState.
    val isProcessing = viewState.isProcessing
    SelmeNixButton.primaryButton(
        firstSpecialContent,
        viewState.buttonState,
        onSave,
        buttonModifier,
        isProcessing,
        true,
        composerImpl,
        196608,
        0
    )
    if (!shouldShowCard) {
        composerImpl.startReplaceableGroup(1183729737)
        val estadoModifier3 = if (footer != null) SecondaryButton.resolve(footer, composerImpl) else null
        composerImpl.endReplaceableGroup()
        val footerModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                0.0f, 8.0f, 0.0f, 0.0f, 13
            ), contentPadding, 0.0f, 2
        )
        com.bumptech.glide.e_2.SmallPrint(
            estadoModifier3,
            footerModifier,
            composerImpl, 0, 0
        )
    }
    // The restart scope stores the raw change flags, so a restarted pass makes the same remember
    // decisions.
    composerImpl.endRestartGroup()?.updateScope(ContentRestart(
        viewState, viewActionHandler, showSecondary, viewActionHandlerInstance, 1
    ))
}


fun ControllerHost(
    controller: ControllerInterface,
    cancelAction: Action?,
    composerInfoImpl: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerInfoImpl = composerInfoImpl as Composer
    composerInfoImpl.startRestartGroup(-2118013992)
    // When bit 2 of defaults is set, cancelAction is ignored and a ControllerAction built from
    // controller is used. That resolved action is also what the restart object stores.
    val action: Action? = if ((defaults and 2) != 0) ControllerAction(controller, 7) else cancelAction
    val modifier = Modifier
    composerInfoImpl.startReplaceableGroup(-814672579)
    // Bits 4 to 6 of changed belong to the action argument. The click wrapper is rebuilt only when they
    // report a change or nothing is stored yet.
    val actionChanged = (changed and 0x70 xor 0x30) > 32 && composerInfoImpl.changed(action) || (changed and 0x30) == 32
    var rememberedClick = composerInfoImpl.rememberedValue()
    if (actionChanged || rememberedClick === Composer.Empty) {
        // The click wrapper is stored in the slot and returned unchanged on later passes until the
        // action is reported as changed.
        rememberedClick = RememberedClick(action, 21)
        composerInfoImpl.updateRememberedValue(rememberedClick)
    }
    val onClick = rememberedClick as Action
    composerInfoImpl.endReplaceableGroup()
    // The click handler is applied through the modifier rather than passed directly, and the
    // controller is displayed in that modifier.
    ControllerDisplay.show(
        controller,
        false,
        6,
        androidx.compose.foundation.a_2.k(modifier, false, null, onClick, 7),
        null,
        0,
        0,
        null,
        composerInfoImpl,
        440,
        240
    )
    // The restart keeps the raw defaults as well, so a restarted pass resolves the action in the
    // same way.
    composerInfoImpl.endRestartGroup()?.updateScope(ControllerRestart(controller, action, changed, defaults, 14))
}
