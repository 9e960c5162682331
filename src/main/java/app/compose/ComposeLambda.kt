/*
 * Packs many small two-argument callbacks into one class: caseId picks the body, and first and
 * second hold the values that body captured. invoke runs caseIds 0, 1, 3 and 27 directly: pointer
 * velocity tracking, accumulating consumed deltas, lazy measuring and choosing a payment-method
 * selection. Every other caseId goes to render, with the arguments cast to a Composer and a
 * changed bitmask. render emits one composable body per caseId, mostly by wrapping another
 * composable and handing it remembered callbacks or theme values. Each branch casts first, second
 * and the arguments to the types its caseId expects, so a mismatch throws ClassCastException.
 */
package app.compose

import activity.BackHandlers
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import animation.ActionLambda
import animation.AnimatedScope
import animation.EffectLambda
import appearance.StripeThemes
import appearance.TextStyles
import backnav.BackLambda
import bottomsheet.BottomSheetDestination
import buttonstyle.PrimaryButtonStyle
import cards.BrandFilter
import collections.ListHelpers
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import selmenix.AddPaymentMethodState
import selmenix.SelmeNixViewState
import selmenix.ViewModelAction
import cvc.CvcActionLambda
import cvc.CvcController
import cvc.CvcViewModel
import cvc.CvcViewState
import cvcui.CvcComposables
import errors.ComposeErrors
import fcstate.SheetLayoutState
import fctheme.FinancialColors
import fctheme.FinancialThemeType
import fctheme.FinancialThemes
import fcthemes.ThemeMapping
import fcui.FinancialButtons
import fcui.PrimaryType
import fcui.SecondaryType
import financial.ActivityContentLambda
import financial.DismissReference
import financial.FinancialConnectionsViewModel
import kotlinx.coroutines.flow.StateFlow
import focus.FocusController
import forms.FormFieldController
import foundation.ColumnPolicies
import foundation.ColumnScope
import foundation.ScopedLambda
import foundation.SpacedArrangement
import geometry.Offset
import graphics.BlendFilters
import graphics.ColorValues
import graphics.ComposeColorFilter
import graphics.RectShapes
import groups.ComposeGroups
import handlers.ClickWrapperLambda
import handlers.VelocityTracking
import input.KeyboardState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.MeasureResult
import layout.MeasureScope
import layout.VisibilityState
import lazy.CachedItemContent
import lazy.LazyItemContentFactory
import lazy.LazyMeasureScope
import lazyitems.ItemProvider
import lazyitems.LazyItemProvider
import material.ShapeLocals
import material.Shapes
import material.TextLambda
import material.Texts
import model.PaymentMethod
import nativeflow.NativeState
import navcompose.ComposeDestination
import navcompose.DialogDestination
import androidx.navigation.NavBackStackEntry
import node.NodeCallbackLambda
import paymentsheet.PaymentSheetScreen
import paymentui.ButtonState
import paymentui.ClickLambda
import paymentui.ContentStyle
import paymentui.PaymentOptionsState
import pointer.PointerChange
import popup.PopupContentLambda
import popup.PopupLambdas
import popup.PopupLayout
import popup.PopupMeasurePolicy
import app.compose.screens.PopupPositionLambda
import primarybutton.ButtonUiState
import resources.ResourceComposables
import runtime.Effects
import screens.ContentGroup
import screens.ContentNode
import selection.SelectionMapper
import semantics.SemanticsModifiers
import sheets.SheetComposables
import stripetheme.StripeThemeState
import stripetheme.StripeTypography
import stripeui.StripeComposables
import testing.TestTags
import textstyle.TextAlignment
import theme.ThemeComposables
import unit.Constraints
import updater.Updaters
import velocity.VelocityTracker
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement

/**
 * Two-argument lambda whose body is chosen by [caseId]; [first] and [second] are its captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Runs the composable body for [caseId], skipping it when the composer has nothing to update. */
    fun render(m: Composer, changed: Int) {
        // start is the horizontal alignment for the column layouts built in cases 14 and 21.
        val start = Alignment.Start
        // rememberedValue returns this sentinel for a slot that was never written, so comparing
        // against it by identity makes the first composition create each remembered callback.
        val empty = Composer.Empty
        // Only case 2 sets this flag; starting false means an item whose key cannot be found is
        // deactivated rather than composed.
        var active = false
        // Passed as the changed bitmask to nested content, so the callee checks its own parameters
        // instead of treating them as known-unchanged.
        val zero = 0
        // The empty Modifier companion is the base that the modifier chains in several cases build
        // on.
        val modifier = Modifier
        // Masking changed with 0xb isolates the bits that report whether anything changed. For
        // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always runs the
        // body.
        if ((changed and 0xb) == 2) {
            val composer = m as Composer
            // skipToGroupEnd keeps the output of the previous composition, so nothing in this call
            // is re-emitted or re-read.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Each branch below is a separate composable body. A caseId with no branch of its own,
        // including those that invoke handles directly, ends in the dismiss-button branch at the
        // bottom.
        when (caseId) {
            2 -> {
                // Case 2 composes one lazy-list item and keeps the index cached in content in step
                // with its key as the list is edited.
                val factory = first as LazyItemContentFactory
                // The provider is fetched through the factory on every render, so item count and
                // keys reflect the current list.
                val provider = factory.itemProvider.invoke() as ItemProvider
                val content = second as CachedItemContent
                var index = content.index
                val lazyProvider = provider as LazyItemProvider
                val itemCount = lazyProvider.getItemCount()
                val key = content.key
                // The cached index is stale when it is out of range or now points at another key.
                if (index >= itemCount || lazyProvider.getKey(index) != key) {
                    // Example: an item with key k cached at index 5, after the list shrinks to 4
                    // items. Since 5 >= 4, the map is asked for k; it returns 2, and content.index
                    // becomes 2. A return of -1 means the key has left the list.
                    index = lazyProvider.keyIndexMap.getIndex(key)
                    // Only a found index is written back, so content keeps its last good index
                    // while the key is missing.
                    if (index != -1) {
                        content.index = index
                    }
                }
                // active stays false when the key is gone, which routes the group into
                // deactivation below.
                if (index != -1) {
                    active = true
                }
                val composer = m as Composer
                // The reusable group is keyed by active, and composer.changed records it so
                // deactivateToEndGroup is told whether the state just flipped.
                composer.startReusableGroup(active)
                val activeChanged = composer.changed(active)
                if (active) {
                    com.bumptech.glide.d_2.q(lazyProvider, factory.saveableStateHolder, index, content.key, m, 0)
                } else {
                    // Deactivating instead of removing the group keeps its slots for reuse if the
                    // item comes back.
                    composer.deactivateToEndGroup(activeChanged)
                }
                composer.endReusableGroup()
                // Keyed by the item key, so the effect is disposed and restarted whenever this
                // slot starts holding a different item.
                Effects.disposableEffect(key, EffectLambda(content, 13), m)
            }
            4 -> {
                val content = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val node = second as ContentNode
                // Case 4 passes the slot's receiver and argument straight to the stored
                // four-argument composable.
                content.invoke(node.slot.receiver, node.slot.argument, m, zero)
            }
            5 -> com.bumptech.glide.f_2.A(first as ContentGroup, second as Map<*, *>, m, 64, 0)
            6 -> {
                // Case 6 uses the same keyed reusable-group pattern as case 2, driven by the
                // current visible value instead of a key lookup.
                val value = (first as VisibilityState).visible.value as Boolean
                val visible = value
                val content = second as Function2<Any?, Any?, Any?>
                val composer = m as Composer
                composer.startReusableGroup(value)
                val visibleChanged = composer.changed(visible)
                if (visible) {
                    // The content is composed only while visible; otherwise its group is
                    // deactivated so its slots survive for the next time it shows.
                    content.invoke(m, zero)
                } else {
                    composer.deactivateToEndGroup(visibleChanged)
                }
                composer.endReusableGroup()
            }
            7 -> {
                val opaque = 1.0f
                // Case 7 lays out popup content in a single layout node whose modifier carries the
                // popup semantics and a position callback bound to popup.
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PopupLambdas.clearSemantics)
                val popup = first as PopupLayout
                // The popup stays invisible until its position can be calculated.
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.n(semanticsModifier, PopupPositionLambda(popup, 1)),
                    if (!popup.canCalculatePosition) 0.0f else opaque,
                )
                // The content state goes into PopupContentLambda, which is wrapped below and
                // invoked as the node's children.
                val contentState = second as State<*>
                val content = com.bumptech.glide.d_2.J<(Composer, Int) -> Unit>(m, 606497925, PopupContentLambda(contentState, 2))
                val composer = m as Composer
                // Cases 7, 14 and 21 emit a layout node inline. Compose requires every start call
                // here to be matched by an end call before the enclosing group closes, and in the
                // same nesting order.
                composer.startReplaceableGroup(1406149896)
                val policy = PopupMeasurePolicy.instance
                composer.startReplaceableGroup(-1323940314)
                // The call-site hash and the current composition locals are read before the node
                // is entered, so they describe this position in the tree.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.a_2.l(popupModifier)
                if (composer.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only while inserting; on recomposition useNode moves onto the
                // existing node so it is updated in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the resolved locals are pushed onto the node through its
                // setter functions.
                Updaters.set(m, policy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(m, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on first insertion, or when the remembered hash differs,
                // so an unchanged node is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materialized.invokeContent(SkippableUpdater(m), m, zero)
                composer.startReplaceableGroup(2058660585)
                content.invoke(m, 6)
                ComposeGroups.endGroups(composer, false, true, false, false)
            }
            // Case 8 composes a dialog destination's content for the given back stack entry.
            8 -> (first as DialogDestination).content.invokeContent(second as NavBackStackEntry, m, 8)
            9 -> {
                val entry = first as NavBackStackEntry
                // Case 9 expects the entry's destination to be a ComposeDestination; any other
                // destination type makes this cast throw.
                val destination = entry.destination as ComposeDestination
                val scope = second as AnimatedScope
                destination.content.invoke(scope, entry, m, 72)
            }
            10 -> {
                // Case 10 reads the current view state from the State in second, so each render
                // passes the latest value to the screen.
                val state = (second as State<*>).value as SelmeNixViewState
                val activity = first as CustomerSheetActivity
                val viewModel = activity.x()
                val onAction = ViewModelAction(viewModel, 0)
                val otherViewModel = activity.x()
                // The two callbacks wrap the result of activity.x() with selectors 0 and 1.
                SheetComposables.selmeNixScreen(state, false, null, onAction, ViewModelAction(otherViewModel, 1), m, 0, 6)
            }
            11 -> {
                val state = first as AddPaymentMethodState
                // Case 11 builds the add-payment-method form and hands it two callbacks derived
                // from onAction.
                val enabled = state.enabled
                val composer = m as Composer
                composer.startReplaceableGroup(936310771)
                val onAction = second as Function1<Any?, Any?>
                // Each derived callback is remembered in its own replaceable group and rebuilt
                // only when onAction changes, so the form receives stable function instances.
                val actionChanged = composer.changed(onAction)
                var remembered = composer.rememberedValue()
                // Example: on the first composition remembered is the empty sentinel, so
                // ActionLambda(12, onAction) is created and stored. On a later recomposition with
                // the same onAction, changed is false and the slot holds that lambda, so it is
                // reused.
                if (actionChanged || remembered === empty) {
                    remembered = ActionLambda(12, onAction)
                    composer.updateRememberedValue(remembered)
                }
                val onFormValues = remembered as Function1<Any?, Any?>
                composer.endReplaceableGroup()
                // A second group with a different key gives the second callback its own slot, so
                // the two remembered values never overwrite each other.
                composer.startReplaceableGroup(936320480)
                val actionChangedAgain = composer.changed(onAction)
                var rememberedOther = composer.rememberedValue()
                if (actionChangedAgain || rememberedOther === empty) {
                    rememberedOther = ActionLambda(13, onAction)
                    composer.updateRememberedValue(rememberedOther)
                }
                val onMethodSelected = rememberedOther as Function1<Any?, Any?>
                composer.endReplaceableGroup()
                StripeComposables.addPaymentMethodForm(
                    enabled,
                    state.formArguments,
                    state.paymentMethodCode,
                    state.supportedPaymentMethods,
                    onFormValues,
                    state.formElements,
                    state.bankAccountArguments,
                    onMethodSelected,
                    null,
                    null,
                    composer,
                    2363456,
                    768,
                )
            }
            12 -> {
                val state = first as SelmeNixViewState
                val composer = m as Composer
                // Case 12 follows the same remember pattern as case 11, producing two
                // parameterless callbacks from onAction for the primary button.
                composer.startReplaceableGroup(-1288186030)
                val onAction = second as Function1<Any?, Any?>
                val actionChanged = composer.changed(onAction)
                var remembered = composer.rememberedValue()
                if (actionChanged || remembered === empty) {
                    remembered = NodeCallbackLambda(4, onAction)
                    composer.updateRememberedValue(remembered)
                }
                val onPrimaryClick = remembered as Function0<Any?>
                composer.endReplaceableGroup()
                // The primary-click callback goes into the button state, while the separate
                // onClick goes directly to the button.
                val buttonState = state.buttonState(onPrimaryClick)
                // The button is enabled only while the view state reports no processing in
                // progress.
                val enabled = !state.isProcessing()
                composer.startReplaceableGroup(-1288180000)
                val actionChangedAgain = composer.changed(onAction)
                var rememberedOther = composer.rememberedValue()
                if (actionChangedAgain || rememberedOther === empty) {
                    rememberedOther = NodeCallbackLambda(5, onAction)
                    composer.updateRememberedValue(rememberedOther)
                }
                val onClick = rememberedOther as Function0<Any?>
                composer.endReplaceableGroup()
                StripeComposables.primaryButton(buttonState, enabled, onClick, 0.0f, composer, 0, 8)
            }
            13 -> {
                val layoutState = first as SheetLayoutState
                val activity = second as FinancialConnectionsSheetActivity
                // Case 13 renders the sheet layout; the dismiss argument references onDismissed on
                // the view model that activity.y() returns.
                val viewModel = activity.y()
                StripeComposables.financialConnectionsLayout(
                    layoutState,
                    null,
                    DismissReference(0, viewModel, FinancialConnectionsViewModel::class.java, "onDismissed", "onDismissed()V", 0),
                    com.bumptech.glide.d_2.J(m, -627568770, ActivityContentLambda(activity, 0)),
                    m,
                    3080,
                    2,
                )
            }
            14 -> {
                // Case 14 stacks up to two full-width buttons in a column, with 8 spacing between
                // them.
                val arrangement = SpacedArrangement(8f)
                // Either pair may be null, and a null pair simply omits its button.
                val primary = first as Pair<*, *>?
                val secondary = second as Pair<*, *>?
                val composer = m as Composer
                composer.startReplaceableGroup(-483455358)
                val policy = ColumnPolicies.columnMeasurePolicy(arrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeGroups.materializeContent(composer, materialized, composer, zero, 2058660585)
                composer.startReplaceableGroup(447235055)
                if (primary != null) {
                    // Each pair holds the button label first and its click handler second.
                    val label = primary.first as String
                    val onClick = primary.second as Function0<Any?>
                    FinancialButtons.button(
                        onClick,
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        PrimaryType.instance,
                        null,
                        false,
                        false,
                        com.bumptech.glide.d_2.J(composer, 1386379374, TextLambda(label, 1)),
                        composer,
                        1573296,
                        56,
                    )
                }
                composer.endReplaceableGroup()
                // The secondary button sits in its own replaceable group with a separate key, so
                // adding or removing it does not shift the primary button's slots.
                composer.startReplaceableGroup(447248237)
                if (secondary != null) {
                    val label = secondary.first as String
                    val onClick = secondary.second as Function0<Any?>
                    FinancialButtons.button(
                        onClick,
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        SecondaryType.instance,
                        null,
                        false,
                        false,
                        com.bumptech.glide.d_2.J(composer, -1468080297, TextLambda(label, 2)),
                        composer,
                        1573296,
                        56,
                    )
                }
                ComposeGroups.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            15 -> {
                // Case 15 draws a drawable resource tinted with the theme's icon color.
                val painter = ResourceComposables.painterResource(2131165479, m)
                val composer = m as Composer
                composer.startReplaceableGroup(-2124194779)
                // The theme colors come from a composition local, so the tint follows whichever
                // financial theme encloses this call.
                val colors = composer.consume(FinancialThemes.localColors) as FinancialColors
                composer.endReplaceableGroup()
                val color = colors.iconColor
                val filter: ColorFilter
                // Blend-mode color filters exist only from API 29; older devices use PorterDuff.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendFilters.instance.create(color, 5)
                } else {
                    val argb = androidx.compose.ui.graphics.a_2.s(color)
                    val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.u(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // Both branches produce a platform ColorFilter, which is wrapped here so the image
                // call receives a single filter type.
                val colorFilter = ComposeColorFilter(filter)
                // first supplies the content description, which may be null, and second supplies
                // the modifier.
                androidx.compose.foundation.a_2.c(painter, first as String?, second as Modifier, null, null, 0.0f, colorFilter, m, 392, 56)
            }
            16 -> {
                val entry = first as NavBackStackEntry
                // Case 16 expects a bottom-sheet destination and composes its content in the
                // column scope passed as second.
                val destination = entry.destination as BottomSheetDestination
                val scope = second as ColumnScope
                destination.content.invoke(scope, entry, m, 64)
            }
            17 -> {
                val state = first as NativeState
                // Case 17 picks the theme from the session manifest and falls back to the default
                // type when the manifest sets none.
                val theme = state.session.manifest.theme
                val themeType = if (theme != null) {
                    ThemeMapping.toFinancialThemeType(theme)
                } else {
                    FinancialThemeType.defaultType
                }
                val activity = second as FinancialConnectionsSheetNativeActivity
                FinancialThemes.theme(themeType, com.bumptech.glide.d_2.J(m, 1887094632, ScopedLambda(activity, 19)), m, 48, 0)
            }
            18 -> {
                // Case 18 wraps the content in a material theme using the given colors and fixed
                // typography.
                val colors = (first as StripeThemeState).colors
                val typography = StripeTypography.typography
                val localShapes = ShapeLocals.localShapes
                ThemeComposables.materialTheme(
                    colors,
                    typography,
                    (m as Composer).consume(localShapes) as Shapes,
                    second as Function2<Any?, Any?, Any?>,
                    m,
                    48,
                    0,
                )
            }
            19 -> {
                val focusController = first as FocusController
                val onBack = second as Function0<Any?>
                // Case 19 registers a back handler that is always enabled; it captures both the
                // focus controller and onBack.
                BackHandlers.backHandler(true, BackLambda(focusController, onBack, 0), m, 6)
            }
            20 -> {
                val viewState = first as State<*>
                // Case 20 reads viewState.value separately for each field, so each read sees the
                // state's current value.
                val lastFour = (viewState.value as CvcViewState).lastFour
                val isTestMode = (viewState.value as CvcViewState).isTestMode
                val cvcState = (viewState.value as CvcViewState).cvcState
                val viewModel = (second as CvcRecollectionActivity).P.value as CvcViewModel
                CvcComposables.cvcRecollectionScreen(lastFour, isTestMode, cvcState, CvcActionLambda(viewModel, 0), m, 0)
            }
            21 -> {
                // Case 21 builds a column whose modifier combines the theme surface color, a
                // rectangle shape and padding.
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.e(modifier, StripeThemes.colors(m).materials.surface(), RectShapes.rectangle),
                    20f,
                    0.0f,
                    2,
                )
                val controller = first as CvcController
                val viewState = second as State<*>
                val composer = m as Composer
                composer.startReplaceableGroup(-483455358)
                // Arrangement.Top with start alignment stacks the children from the top, so the
                // header appears above the CVC content.
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, start, m)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.a_2.l(paddedModifier)
                if (composer.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(m, policy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(m, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materialized.invokeContent(SkippableUpdater(m), m, zero)
                composer.startReplaceableGroup(2058660585)
                CvcComposables.header(m, 0)
                // The view state is read at the moment the content is composed, so its fields
                // reflect the latest CVC state.
                CvcComposables.cvcScreenContent(
                    (viewState.value as CvcViewState).lastFour,
                    (viewState.value as CvcViewState).brand,
                    (viewState.value as CvcViewState).cvcState,
                    CvcActionLambda(controller, 1),
                    m,
                    0,
                )
                ComposeGroups.endGroups(composer, false, true, false, false)
            }
            // Case 22 passes the options state and its callback straight through.
            22 -> StripeComposables.paymentOptions(first as PaymentOptionsState, second as Function1<Any?, Any?>, m, 8)
            // Case 23 renders a form field with the custom content style and the keyboard state
            // passed as second.
            23 -> CvcComposables.formField(first as FormFieldController, ContentStyle.Custom, null, second as KeyboardState, m, 56, 4)
            24 -> {
                val screen = first as PaymentSheetScreen
                // Case 24 observes the view model's button state as Compose State, so a new
                // ButtonUiState triggers a recomposition.
                val uiState = com.bumptech.glide.f_2.e0(screen.viewModel.buttonState, m)
                val value = uiState.value as ButtonUiState
                val composer = m as Composer
                composer.startReplaceableGroup(-1096690289)
                // The derived flow is remembered and rebuilt only when the ButtonUiState value
                // changes, so an unchanged value keeps the same flow.
                val valueChanged = composer.changed(value)
                var remembered = composer.rememberedValue()
                if (valueChanged || remembered === empty) {
                    remembered = (uiState.value as ButtonUiState).stateFlow()
                    composer.updateRememberedValue(remembered)
                }
                val flow = remembered as StateFlow<*>
                composer.endReplaceableGroup()
                StripeComposables.primaryButton(
                    com.bumptech.glide.f_2.e0(flow, composer).value as ButtonState,
                    !((second as State<*>).value as Boolean),
                    ClickLambda(screen, 2),
                    0.0f,
                    composer,
                    0,
                    8,
                )
            }
            25 -> SheetComposables.primaryButtonContent(
                StripeComposables.rememberButtonStyle(first as PrimaryButtonStyle, m),
                (second as PrimaryButton).e,
                m,
                0,
            )
            26 -> {
                val colorInt = first as Int?
                val color = if (colorInt != null) androidx.compose.ui.graphics.a_2.b(colorInt) else ColorValues.unspecified
                // The text uses the small text style from the theme, and second supplies the
                // string.
                val style = StripeThemes.textStyle(TextStyles.small, m)
                val padding = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, padding, padding, 5)
                Texts.text(
                    second as String,
                    paddedModifier,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    m,
                    0,
                    0,
                    65016,
                )
            }
            else -> {
                // The default branch draws a dismiss text button, tagged so tests can find it.
                val taggedModifier = TestTags.testTag(modifier, "simple_dialog_dismiss_button")
                val composer = m as Composer
                composer.startReplaceableGroup(-1803919448)
                val onDismiss = first as Function0<Any?>
                val dismissChanged = composer.changed(onDismiss)
                var remembered = composer.rememberedValue()
                // The click wrapper is rebuilt only when onDismiss changes, so recompositions with
                // the same handler keep the same instance.
                if (dismissChanged || remembered === empty) {
                    remembered = ClickWrapperLambda(onDismiss, 20)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composer.endReplaceableGroup()
                // The label may be null, and it is passed as given to TextLambda.
                val label = second as String?
                ThemeComposables.textButton(
                    onClick,
                    taggedModifier,
                    false,
                    null,
                    null,
                    null,
                    com.bumptech.glide.d_2.J(composer, 180812490, TextLambda(label, 8)),
                    composer,
                    805306416,
                    508,
                )
            }
        }
    }

    /**
     * invoke handles caseIds 0, 1, 3 and 27 itself; any other caseId treats its arguments as a
     * Composer and a changed bitmask and renders.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 feeds each pointer change into the captured velocity tracker, then
                // consumes it so later handlers see it as already handled.
                val event = first as PointerChange
                val position = (second as Offset).packedValue
                VelocityTracking.addPointer(this.first as VelocityTracker, event)
                event.consume()
                (this.second as Ref.LongRef).element = position
                return Unit
            }
            1 -> {
                // Case 1 treats the first argument as a running total and gives the consumer only
                // the part not yet applied. The second argument is read but not used.
                val delta = (first as Number).toFloat()
                (second as Number).toFloat()
                val progress = this.first as Ref.FloatRef
                val previous = progress.element
                // Example: previous = 10 and a new total of 25 give the consumer 15. If it
                // consumes 12, element becomes 22, so the next call offers only what is past 22.
                progress.element = (this.second as DeltaConsumer).consume(delta - previous) + previous
                return Unit
            }
            3 -> {
                val scope = first as MeasureScope
                val constraints = (second as Constraints).value
                // Case 3 wraps the measure scope in a lazy measure scope tied to the factory, then
                // calls the stored measure function with rebuilt constraints.
                val lazyScope = LazyMeasureScope(this.first as LazyItemContentFactory, scope)
                return (this.second as Function2<Any?, Any?, Any?>).invoke(lazyScope, Constraints(constraints)) as MeasureResult
            }
            27 -> {
                val paymentMethods = first as List<*>
                var selected = second as PaymentMethod?
                val mapper = this.first as SelectionMapper
                val brandFilter = this.second as BrandFilter
                // Case 27 falls back to the first payment method in the list when none is
                // selected.
                if (selected == null) {
                    selected = ListHelpers.firstOrNull(paymentMethods) as PaymentMethod?
                }
                // The result is null only when nothing was selected and the list gave no first
                // item.
                return if (selected != null) StripeComposables.toSelection(selected, mapper.metadata, brandFilter) else null
            }
            else -> {
                // Every non-direct caseId lands here; second must be a Number, and it becomes the
                // changed bitmask that render checks.
                render(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }
}
