/*
 * Implements many unrelated two-argument callbacks in one Function2 class. kind chooses the
 * behaviour, and target holds the single captured object, which each branch casts to the type it
 * needs. invoke is the entry point: it sends alignment kinds to alignOffset, composable-content
 * kinds to content and text kinds to resolveText, and computes the rest inline. A kind must be
 * paired with a target and arguments of the types its branch casts to, or the cast fails at call
 * time. Kinds that invoke does not list fall through to the final minimum-length check.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.ui.graphics.TransformOrigins
import app.address.AddressViewModel
import app.address.BackPressAction
import app.checkout.ui.ProgressState
import app.compose.ComposedModifier
import app.compose.HorizontalAlignment
import app.compose.ModifierElement
import app.compose.VerticalAlignment
import app.compose.core.Effects
import app.compose.core.ScopeCanceller
import app.compose.graphics.TransformOrigin
import app.compose.offsets.IntOffsets
import app.compose.outlined.ComposerOutlines
import app.compose.platform.ComposeView
import app.compose.platform.PlatformContent
import app.compose.resources.ComposeResources
import app.compose.snapshots.Snapshot
import app.compose.snapshots.SnapshotStateObserver
import app.compose.tasks.ObserverTask
import app.compose.text.input.PlatformTextInput
import app.compose.text.input.TextInputAdapter
import app.compose.text.input.TextInputFactory
import app.compose.text.input.TextInputService
import app.compose.text.input.TextInputServiceAndroid
import app.compose.unit.IntOffset
import app.compose.unit.IntRect
import app.compose.unit.IntSize
import app.compose.unit.LayoutDirection
import app.financial.async.Async
import app.financial.async.AsyncComplete
import app.financial.items.SelectableItem
import app.financial.model.AccountSelection
import app.financial.panes.HeaderedCard
import app.financial.panes.HeaderedDialog
import app.financial.panes.HeaderedPage
import app.financial.panes.HeaderedPane
import app.financial.panes.HeaderedSheet
import app.financial.panestate.PaneState
import app.financial.state.StateStore
import app.financial.state.ToggleAction
import app.financial.text.TextBlocks
import app.financial.ui.SheetBody
import app.financial.ui.ViewModelCallback
import app.flow.DropdownMenus
import app.flow.SheetVisibility
import app.launcher.ActionLambda
import app.link.ui.LinkGraph
import app.link.ui.LinkStartEffect
import androidx.navigation.Navigator
import app.navigation.compose.NavControllers
import app.payment.fields.CardFieldConfig
import app.payment.fields.FieldIdHolder
import app.payment.form.FieldRenderer
import app.payment.input.FieldInput
import app.payment.model.CardBrand
import app.payment.model.PaymentOption
import app.support.Failures
import app.ui.components.Components
import app.ui.forms.FieldConfig
import app.ui.forms.OptionalText
import app.ui.forms.StringResourceText
import app.ui.lambdas.ComposeModifiers
import app.ui.lambdas.SheetContentLambda
import app.ui.screens.Screens
import app.ui.styling.Styles
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeLocals
import com.bumptech.glide.ComposeBuilders
import com.bumptech.glide.StateCollectors
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

/** Two-argument lambda whose behaviour is selected by [kind]. */
class LambdaWrapper(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Resolves the text held by [target] inside the current composition. */
    fun resolveText(composer: Composer): String {
        // text stays null when no formatted text is produced, and each branch then picks its own
        // fallback.
        var text: String? = null
        return when (kind) {
            27 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-67320510)
                // For kind 27, a null text yields an empty string rather than a resource lookup.
                val formatted = (target as OptionalText).text
                if (formatted != null) {
                    val args = formatted.args
                    // The format arguments are passed as a fresh copy of the array.
                    val argsCopy = Arrays.copyOf(args, args.size)
                    text = ComposeResources.formattedString(formatted.resId, argsCopy, composerImpl)
                }
                val result = text ?: ""
                composerImpl.endReplaceableGroup()
                result
            }
            else -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-116662898)
                val resource = target as StringResourceText
                val args = resource.args
                composerImpl.startReplaceableGroup(-956550707)
                val resId = resource.resId
                // Formatting happens only when args is non-null. Otherwise the unformatted string
                // is loaded after the inner group closes.
                if (args != null) {
                    text = ComposeResources.formattedString(resId, Arrays.copyOf(args, args.size), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                val result = text ?: ComposeResources.string(resId, composerImpl)
                composerImpl.endReplaceableGroup()
                result
            }
        }
    }

    /** Emits the composable content for [kind]; skips when nothing changed. */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 4 treats target as composable content that takes a Modifier, and invokes it
            // with the plain Modifier and the fixed flag value 54.
            4 -> {
                // Every branch starts with the same skip test. When bits 0xb of changed equal 2
                // (inputs known unchanged) and the composer is skipping, the group is skipped and
                // nothing is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(Modifier, composer, 54)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 5 emits nothing of its own and hands target to Failures.raise.
                Failures.raise(target)
            }
            // Kind 8 lets the PlatformContent target render itself in this composition.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as PlatformContent).render(composer, 8)
                return
            }
            // Kinds 12 to 16 differ only in the pane type they cast to. Each shows its header text
            // as a heading, or an empty heading when the header or its text is null.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = (target as HeaderedPane).content.header?.text ?: ""
                TextBlocks.heading(text, null, false, composer, 0, 6)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = (target as HeaderedDialog).content.header?.text ?: ""
                TextBlocks.heading(text, null, false, composer, 0, 6)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = (target as HeaderedSheet).content.header?.text ?: ""
                TextBlocks.heading(text, null, false, composer, 0, 6)
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = (target as HeaderedCard).content.header?.text ?: ""
                TextBlocks.heading(text, null, false, composer, 0, 6)
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = (target as HeaderedPage).content.header?.text ?: ""
                TextBlocks.heading(text, null, false, composer, 0, 6)
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val screenContent = target as Function1<Any?, Any?>
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-2124194779)
                // The current theme colors are read from the composition local, so the themed
                // screen uses the caller's palette.
                val colors = composerImpl.consume(ThemeLocals.localColors) as ThemeColors
                composerImpl.endReplaceableGroup()
                Screens.themed(screenContent, colors, composer, 0)
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = target as FinancialConnectionsSheetNativeActivity
                // State is collected from the view model's flow, so the sheet body recomposes on
                // each new state. The sheet state starts as Expanded.
                val state = StateCollectors.collectAsState(activity.viewModel.stateFlow, composer)
                Components.bottomSheet(
                    ComposeBuilders.rememberSheetState(SheetVisibility.Expanded, null, composer, 6, 2), null,
                    ViewModelCallback(activity.viewModel, 3),
                    ComposeBuilders.composableLambda(composer, 1681319268, SheetBody(activity, state, 1)), composer, 3080, 2
                )
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = target as LinkActivity
                // The controller is stored on the activity before the effect and the NavHost run,
                // because both read it from there. The NavHost starts at the signUp route.
                val navController = NavControllers.rememberNavController(arrayOf<Navigator<*>>(), composer)
                activity.navController = navController
                // Because the effect is keyed on Unit, it starts once when this content enters
                // composition.
                Effects.launchedEffect(Unit, LinkStartEffect(activity, null), composer)
                ComposeBuilders.navHost(
                    activity.navController, "signUp", null, null, null, null, null, null, null, LinkGraph.builder, composer,
                    805306376, 508
                )
                return
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                // The ScopeCanceller that wraps a new coroutine scope is created only when nothing
                // is remembered yet, so later recompositions reuse the same scope.
                var remembered = ComposerOutlines.startGroupsAndRemembered(composerImpl, 773894976, -492369756)
                if (remembered === Composer.Empty) {
                    val scope = Effects.createCoroutineScope(composerImpl)
                    val canceller = ScopeCanceller(scope)
                    composerImpl.updateRememberedValue(canceller)
                    remembered = canceller
                }
                composerImpl.endReplaceableGroup()
                val coroutineScope = (remembered as ScopeCanceller).coroutineScope
                composerImpl.endReplaceableGroup()
                val navController = NavControllers.rememberNavController(arrayOf<Navigator<*>>(), composerImpl)
                val activity = target as AddressElementActivity
                // On each composition the address navigator is given this composition's nav
                // controller.
                activity.viewModel.navigator.navigationController = navController
                val sheetState = ComposeBuilders.rememberSheetState(null, null, composerImpl, 0, 3)
                // Back presses are routed to a BackPressAction for the activity.
                ComposeResources.backHandler(false, BackPressAction(activity, 0), composerImpl, 0, 1)
                val viewModel = activity.viewModelLazy.value as AddressViewModel
                // The dismiss action captures the remembered coroutine scope, the sheet state and
                // the activity it acts on.
                val dismissAction = ActionLambda(coroutineScope, sheetState, activity, 26)
                viewModel.navigator.onDismiss = dismissAction
                // The submitted address finishes the sheet the same way, as its result.
                viewModel.navigator.onResult = dismissAction
                Styles.provide(
                    null, null, null,
                    ComposeBuilders.composableLambda(composerImpl, 1044576262, SheetContentLambda(sheetState, activity, navController, 4)),
                    composerImpl, 3072, 7
                )
                return
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 22 shows a fixed string resource as section text, with target as its
                // modifier.
                val text = ComposeResources.string(2131886305, composer)
                Components.sectionText(0, composer, target as Modifier, text)
                return
            }
            // Kind 23 renders the field with a plain Modifier whose padding is zero except for the
            // last of its four values, which is 8.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as FieldRenderer).render(PaddingModifiers.padding(Modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 6)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 24, and any other kind that reaches content, draws a progress indicator
                // only while showProgress is true. Otherwise the group emits nothing.
                if ((target as ProgressState).showProgress) {
                    Components.progressIndicator(composer, 0)
                }
                return
            }
        }
    }

    /** Offset that aligns a child of [size] on one axis. */
    fun alignOffset(size: Long, layoutDirection: LayoutDirection): Long {
        // size is a packed IntSize whose high 32 bits are the width and low 32 bits the height.
        // Kind 0 aligns vertically within the height and returns (0, y). Kind 1 aligns a zero-size
        // box within the full size. Other kinds align horizontally within the width and return (x,
        // 0).
        return when (kind) {
            0 -> IntOffsets.pack(0, (target as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()))
            1 -> (target as Alignment).align(0L, size, layoutDirection)
            else -> IntOffsets.pack((target as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 take a size and a layout direction and return the aligned offset
            // wrapped as an IntOffset.
            0, 1, 2 -> IntOffset(alignOffset((p1 as IntSize).packedValue, p2 as LayoutDirection))
            3 -> {
                // Kind 3 derives the dropdown menu's transform origin from where the menu overlaps
                // its anchor, then stores it in the target state.
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                @Suppress("UNCHECKED_CAST")
                val transformOriginState = target as MutableState<Any?>
                DropdownMenus.menuVerticalMargin
                val menuLeft = menuBounds.left
                var pivotY = 1.0f
                val parentRight = parentBounds.right
                val pivotX: Float
                // The horizontal pivot is 0 when the menu starts at or right of the anchor's right
                // edge. It is 1 when the menu ends at or left of the anchor's left edge. Otherwise
                // it is the centre of the overlap as a fraction of the menu width. For example, an
                // anchor spanning 0..100 and a menu spanning 50..150 overlap on 50..100 with
                // centre 75, so pivotX = (75 - 50) / 100 = 0.25.
                if (menuLeft < parentRight) {
                    val menuRight = menuBounds.right
                    val parentLeft = parentBounds.left
                    pivotX = if (menuRight <= parentLeft) {
                        1.0f
                    } else if (menuRight - menuLeft != 0) {
                        val max = Math.max(parentLeft, menuLeft)
                        ((Math.min(parentRight, menuRight) + max) / 2 - menuLeft).toFloat() / (menuRight - menuLeft)
                    } else {
                        0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val menuTop = menuBounds.top
                val parentBottom = parentBounds.bottom
                // The vertical pivot follows the same rule, with two differences. A menu ending at
                // or above the anchor's top keeps the initial 1.0, and one starting at or below
                // the anchor's bottom gets 0.
                if (menuTop < parentBottom) {
                    val menuBottom = menuBounds.bottom
                    val parentTop = parentBounds.top
                    if (menuBottom > parentTop) {
                        if (menuBottom - menuTop != 0) {
                            val max = Math.max(parentTop, menuTop)
                            pivotY = ((Math.min(parentBottom, menuBottom) + max) / 2 - menuTop).toFloat() / (menuBottom - menuTop)
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                val packedOrigin = TransformOrigins.pack(pivotX, pivotY)
                // The new origin is written to the state, so readers of that state pick it up.
                transformOriginState.value = TransformOrigin(packedOrigin)
                Unit
            }
            4, 5, 8, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24 -> {
                // Composable kinds receive the composer and the changed flags as their two
                // arguments.
                content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            6 -> {
                // Kind 6 merges the applied set into the observer's pending changes through
                // compare-and-set instead of a lock.
                val applied = p1 as Set<*>
                p2 as Snapshot
                val observer = target as SnapshotStateObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // Pending changes grow from nothing, to one set, to a list of sets. Null
                    // becomes the applied set, a single set becomes a two-element list, and a list
                    // gets the set appended. Any other stored value is passed to runtimeError as
                    // unexpected.
                    val updated: Collection<*> = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        listOf(old, applied)
                    } else {
                        if (old !is List<*>) {
                            Effects.runtimeError("Unexpected notification")
                        }
                        old + listOf(applied)
                    }
                    // When another thread has changed the pending value, the compare-and-set
                    // fails. Once the value differs from old, the outer loop rebuilds the merged
                    // value from the new one.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful merge, an ObserverTask is handed to
                            // onChangedExecutor only when drainChanges returns true.
                            if (SnapshotStateObserver.drainChanges(observer)) {
                                observer.onChangedExecutor.invoke(ObserverTask(observer, 11))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            7 -> {
                // Kind 7 is one step of a fold over modifier elements. A composed element is built
                // by calling its factory with the captured composer and materializing the result.
                // Every element is then appended to the accumulator, which keeps the left-to-right
                // order.
                val acc = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = target as Composer
                    element = ComposeModifiers.materialize(composer, factory.invoke(Modifier, composer, 0))
                }
                acc.then(element)
            }
            9 -> {
                // Kind 9 uses the factory argument only for its cast. It builds an Android text
                // input service for the captured view and returns an adapter that holds both the
                // service wrapper and the service.
                p1 as TextInputFactory
                val platformTextInput = p2 as PlatformTextInput
                val view = target as ComposeView
                val service = TextInputServiceAndroid(view, platformTextInput)
                TextInputAdapter(TextInputService(service), service)
            }
            10 -> {
                // Kind 10 dispatches a ToggleAction to the store, carrying the item and its new
                // checked value.
                val item = p1 as SelectableItem
                val checked = p2 as Boolean
                (target as StateStore).dispatch(ToggleAction(item, checked))
                Unit
            }
            11 -> {
                // Orders the selected option first.
                val first = p1 as PaymentOption
                val second = p2 as PaymentOption
                var order = 1
                val firstCode = first.code
                val selected = target as PaymentOption
                // Returns -1 when the first option has the selected code, 1 when only the second
                // does, and 0 otherwise. For example, with card selected: (card, bank) gives -1,
                // (bank, card) gives 1, (bank, wallet) gives 0, and (card, card) gives -1.
                if (firstCode == selected.code) {
                    order = -1
                } else if (second.code != selected.code) {
                    order = 0
                }
                order
            }
            18 -> {
                val state = p1 as PaneState
                val async = p2 as Async
                val accountId = (target as AccountSelection).accountId
                // Kind 18 copies the pane state with the new async value. The account id is set
                // only when that value is an AsyncComplete, and is null otherwise.
                PaneState.copyWith(state, if (async is AsyncComplete) accountId else null, null, null, async, 45)
            }
            25 -> {
                val checked = p1 as Boolean
                val fieldValue = p2 as String
                val identifier = (target as FieldIdHolder).identifier
                // Kind 25 returns a one-entry list that maps the field's identifier to a
                // FieldInput of the value and the flag.
                val input = FieldInput(fieldValue, checked)
                listOf(Pair(identifier, input))
            }
            26 -> {
                val brand = p1 as CardBrand
                val fieldValue = p2 as String
                val validator = (target as CardFieldConfig).validator
                // Kind 26 asks the validator to check the value against the brand and the brand's
                // index.
                val brandIndex = brand.brandIndex()
                validator.validate(brand, fieldValue, brandIndex)
            }
            27, 28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Kinds 27 and 28 take the composer as their first argument. resolveText then
                // reads an OptionalText for 27 and a StringResourceText for 28.
                resolveText(composer)
            }
            else -> {
                val value = p1 as String
                // The remaining kinds check a minimum length, where a null minLength counts as 0.
                // A shorter value fails only when the config does not allow shorter values. For
                // example, "ab" with minLength 3 gives false unless allowsShorter is true.
                val minLength = p2 as Int?
                if (value.length < (minLength ?: 0) && !(target as FieldConfig).allowsShorter) false else true
            }
        }
    }
}
