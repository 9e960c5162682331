/*
 * Draws a top app bar in Compose. TopAppBar turns a TopAppBarState into an animated elevation and
 * a few flags, then calls TopAppBarLayout. TopAppBarLayout gathers the back dispatcher, density,
 * keyboard controller, a remembered coroutine scope and theme colors, and hands the title,
 * navigation and close slots to TopAppBarHost. NavigationIcon lays out a row holding an icon
 * picked by NavigationIconType and an optional "Test" badge. SurfaceContent and SheetContent wrap
 * SurfaceComponent with fixed slots. Every composable here registers an updater on its restart
 * scope, so recomposition can call it again with the same arguments.
 */
package app.topbar;

import androidx.activity.OnBackPressedDispatcher;
import app.activity.ActivityRef;

import app.actions.ActionLambda;

import app.animation.AnimateDp;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import app.compose.core.ComposerUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import app.compose.core.Effects;
import androidx.compose.runtime.MutableState;
import app.compose.core.Policies;
import app.compose.core.ScopeHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.core.ScopedActionLambda;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import app.concurrent.Unreachable;

import app.content.ContentBodyLambda;
import app.content.NavigationIconLambda;


import app.selmenix.ChallengeUtils;

import app.flow.ElevationDefaults;
import app.flow.SurfaceComponent;
import app.flow.TextComponent;
import app.flow.TopAppBarHost;

import app.handlers.ActionHandlerLambda;

import app.launcher.LocalActivity;

import app.locals.LocalDensityHolder;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import app.node.Layout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.FillModifier;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.state.TopAppBarState;

import app.support.ChannelReplyHelper;

import androidx.compose.ui.text.TextStyle;

import app.theme.ColorScheme;
import app.theme.NavigationIconType;
import app.theme.ThemeLocals;
import app.theme.TypographyHolder;

import app.ui.compose.Alignment;
import app.ui.compose.ArrangementSpacing;
import app.ui.compose.BoxPolicies;
import androidx.compose.ui.Alignment.Horizontal;

import app.ui.core.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import app.ui.lambda.EffectLambda;

import app.ui.lambda2.MultiActionLambda;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public abstract class TopAppBarContent {
    /**
     * Passed together with ContentPadding to the modifier built for the navigation icon in
     * NavigationIcon.
     */
    public static final float ContentHeight = 50;
    public static final float ContentPadding = 20;
    /**
     * Padding around the "Test" badge text in NavigationIcon: HorizontalInset on the sides and
     * VerticalInset on top and bottom.
     */
    public static final float HorizontalInset = 4;
    public static final float VerticalInset = 2;

    public static final void TopAppBar(TopAppBarState topAppBarState, Function0 onCloseClick, Composer composer, int i) {
        ChallengeUtils.checkNotNullParameter(topAppBarState, "state");
        ChallengeUtils.checkNotNullParameter(onCloseClick, "onCloseClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1366845633);
        // The target elevation is ElevationDefaults.Elevation only when elevation is enabled and
        // the content is scrolled. For example, enabled but not scrolled gives a target of 0.
        // animateDpAsState animates between targets, and its State is handed on instead of being
        // read here.
        State animateDpAsState = AnimateDp.animateDpAsState((topAppBarState.elevationEnabled && topAppBarState.contentScrolled) ? ElevationDefaults.Elevation : 0, null, "TopAppBarElevation", composerImpl, 384, 10);
        // The icon is hidden if either hideIcon or forceHideIcon is set. (i << 12) & 458752 moves
        // the caller's change bits for onCloseClick (second parameter, bits 4-6) into
        // TopAppBarLayout's sixth-parameter slot (bits 16-18). The default mask 64 leaves modifier
        // at its default.
        TopAppBarLayout(topAppBarState.hideIcon || topAppBarState.forceHideIcon, topAppBarState.showTestLabel, topAppBarState.iconType, animateDpAsState, topAppBarState.isCloseEnabled, onCloseClick, null, composerImpl, (i << 12) & 458752, 64);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-runs TopAppBar through this updater with the same state, callback
            // and change bits.
            endRestartGroup.updateScope(new TopAppBarUpdater(topAppBarState, onCloseClick, i, 1));
        }
    }

    /**
     * i carries the caller's change bits, three per parameter starting at bit 1, and i2 marks
     * parameters left at their default. For each parameter the code keeps a flag the caller
     * already supplied, marks a defaulted one as static, or asks the composer. For z, a changed
     * value gives 4 and an equal one gives 2.
     */
    public static final void TopAppBarLayout(boolean z, boolean z2, NavigationIconType navigationIconType, State state, boolean z3, Function0 onCloseClick, Modifier modifier, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1272084064);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerImpl.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changed(z2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changed(navigationIconType) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= composerImpl.changed(state) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= composerImpl.changed(z3) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 458752) == 0) {
            i3 |= composerImpl.changedInstance(onCloseClick) ? 131072 : 65536;
        }
        int i5 = i2 & 64;
        Modifier modifier2;
        if (i5 != 0) {
            i3 |= 1572864;
            modifier2 = modifier;
        } else if ((i & 3670016) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when every slot reads as unchanged and the composer allows
        // skipping. Here 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the "same" flag of
        // each of the seven parameter slots.
        if ((i3 & 2995931) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default Modifier is filled in only when the body runs. Both modifier2 and i2 go
            // to the updater, so a restart applies the default again.
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            ActivityRef activityRef = LocalActivity.current(composerImpl);
            // Without a current activity the dispatcher is null, and that null is passed on into
            // the navigation action.
            OnBackPressedDispatcher backDispatcher = activityRef != null ? activityRef.backDispatcher() : null;
            Density density = (Density) composerImpl.consume(LocalDensityHolder.LocalDensity);
            // A Boolean state starting at false is created once and remembered; it gates the
            // navigation slot below.
            Object rememberedValue = ChannelReplyHelper.startRememberGroups(composerImpl, -756540468, -1135372047);
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, Policies.StructuralEquality);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state3 = (MutableState) rememberedValue;
            composerImpl.endReplaceGroup();
            // Because the key is Unit, the effect starts once when this composable enters
            // composition and is not restarted by recomposition. It receives the density and the
            // flag state.
            Effects.LaunchedEffect(Unit.INSTANCE, new EffectLambda(20, density, state3), composerImpl);
            composerImpl.endReplaceGroup();
            SoftwareKeyboardController actionScope = com.bumptech.glide.f_2.e1(composerImpl);
            composerImpl.startReplaceGroup(773894976);
            // The coroutine scope is wrapped in a ScopeHolder and remembered. It is created on
            // first composition only, and the same scope is reused afterwards by the navigation
            // and close actions.
            composerImpl.startReplaceGroup(-492369756);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                CoroutineScope coroutineScopeRef = Effects.rememberScope(composerImpl);
                ScopeHolder scopeHolder = new ScopeHolder(coroutineScopeRef);
                composerImpl.updateRememberedValue(scopeHolder);
                rememberedValue2 = scopeHolder;
            }
            composerImpl.endReplaceGroup();
            CoroutineScope scope = ((ScopeHolder) rememberedValue2).scope;
            composerImpl.endReplaceGroup();
            // This stays 0 because the animated elevation State reaches the bar through
            // actionHandler applied to the modifier, not through this argument.
            float hostElevation = 0;
            // The navigation slot is only shown once the effect has flagged it and closing is enabled
            Function3 layoutRefJ = ((Boolean) state3.getValue()).booleanValue() && z3
                    ? com.bumptech.glide.d_2.J(composerImpl, 1218887284, new ActionLambda(scope, actionScope, backDispatcher, 3)) : null;
            // The bar background uses the theme's surface color, and its content uses onSurface.
            composerImpl.startReplaceGroup(-2124194779);
            CompositionLocal colorLocal = ThemeLocals.ColorLocal;
            ColorScheme value = (ColorScheme) composerImpl.consume(colorLocal);
            composerImpl.endReplaceGroup();
            long containerColor = value.surface;
            composerImpl.startReplaceGroup(-2124194779);
            ColorScheme value2 = (ColorScheme) composerImpl.consume(colorLocal);
            composerImpl.endReplaceGroup();
            long contentColor = value2.onSurface;
            composerImpl.startReplaceGroup(-697750418);
            // This is true when the state argument's slot (bits 10-12) holds 2048, the changed
            // flag. In that case the handler lambda is rebuilt around the new State; otherwise the
            // remembered one is reused.
            boolean stateChanged = (i3 & 7168) == 2048;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (stateChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActionHandlerLambda(state, 6);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 actionHandler = (Function1) rememberedValue3;
            composerImpl.endReplaceGroup();
            Modifier modifierK = androidx.compose.ui.graphics.a_2.k(modifier2, actionHandler);
            // TopAppBarHost receives the title content built from the icon flags and type, the
            // modifier carrying the elevation handler, and the navigation slot, which stays null
            // until enabled. It also receives an action slot that wraps onCloseClick together with
            // the scope and keyboard controller.
            TopAppBarHost.render(com.bumptech.glide.d_2.J(composerImpl, -894934244, new ContentBodyLambda(z, z2, navigationIconType, 2)), modifierK, layoutRefJ,
                    com.bumptech.glide.d_2.J(composerImpl, 802859473, new ScopedActionLambda(scope, actionScope, onCloseClick, 4)), containerColor, contentColor, hostElevation, composerImpl, 1575942, 0);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopAppBarLayoutUpdater(z, z2, navigationIconType, state, z3, onCloseClick, modifier2, i, i2));
        }
    }

    /**
     * There is no skip check, so every recomposition renders SurfaceComponent again. It uses a
     * MultiActionLambda over the scope, keyboard controller and back dispatcher, with the fixed
     * SurfaceSlot content.
     */
    public static final void SurfaceContent(final CoroutineScope scopeContext, final SoftwareKeyboardController actionScope, final OnBackPressedDispatcher backDispatcher, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1797009785);
        SurfaceComponent.render(new MultiActionLambda(scopeContext, actionScope, backDispatcher, 8), null, false, null, ComposableSingletons.SurfaceSlot, composerImpl, 24576, 14);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRenderer(i, 27, scopeContext, actionScope, backDispatcher));
        }
    }

    /**
     * Same shape as SurfaceContent, but the lambda wraps the given action instead of a back
     * dispatcher, and the content is SheetSlot.
     */
    public static final void SheetContent(final CoroutineScope scopeContext, final SoftwareKeyboardController actionScope, final Function0 action, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(771534685);
        SurfaceComponent.render(new MultiActionLambda(scopeContext, actionScope, action, 9), null, false, null, ComposableSingletons.SheetSlot, composerImpl, 24576, 14);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRenderer(i, 28, scopeContext, actionScope, action));
        }
    }

    /**
     * There is no default mask, so all three parameters must be supplied and i holds only their
     * change bits.
     */
    public static final void NavigationIcon(boolean z, boolean z2, NavigationIconType navigationIconType, Composer composer, final int i) {
        int i2;
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(501404909);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(z2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            if (composerImpl.changed(navigationIconType)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            i2 |= i3;
        }
        // 146 is 2 + 16 + 128, the unchanged flag of each of the three parameter slots. The row is
        // skipped only in that case and only when the composer allows it.
        if ((i2 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Vertical centerVertically = Alignments.CenterVertically;
            Horizontal start = Alignment.Start;
            ArrangementSpacing spacing = new ArrangementSpacing(8);
            composerImpl.startReplaceGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // Children sit in a row, centred vertically, with a spacing of 8 between them.
            MeasurePolicy measurePolicy = BoxPolicies.rowMeasurePolicy(spacing, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = Layout.Constructor;
            Function3 content = androidx.compose.ui.layout.a_2.l(companion);
            // A layout node can be emitted only against an Applier; any other applier ends
            // composition here.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                Unreachable.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created while inserting. On recomposition the existing node is reused,
            // and only its measure policy, locals and key hash are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            CollectionsUtils.update(composerImpl, measurePolicy, Layout.SetMeasurePolicy);
            CollectionsUtils.update(composerImpl, localMap, Layout.SetCompositionLocals);
            Function2 setKeyHash = Layout.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant write on each recomposition.
            if (composerImpl.getInserting() || !ChallengeUtils.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                ChannelReplyHelper.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            ChannelReplyHelper.startContent(0, content, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceGroup(-1951475712);
            // The icon is drawn only when z is false.
            if (!z) {
                Modifier iconModifier = androidx.compose.foundation.layout.d_2.m(companion, TopAppBarContent.ContentHeight, ContentPadding);
                // Each icon type maps to its own drawable resource
                int ordinal = navigationIconType.ordinal();
                int iconRes;
                // Only the first two constants have a resource; any later ordinal throws instead
                // of drawing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new androidx.fragment.app.A_2(12, 0);
                    }
                    iconRes = 2131165630;
                } else {
                    iconRes = 2131165633;
                }
                androidx.compose.foundation.a_2.c(FillModifier.painter(iconRes, composerImpl), null, iconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1951464621);
            // The "Test" badge appears only when z2 is true, and it uses the caption text style
            // and the theme's surface color.
            if (z2) {
                // The highlight is drawn behind the badge before the padding, so it covers the
                // padded area.
                Modifier clipped = androidx.compose.ui.draw.a_2.d(companion, SemanticsLambda.DRAW_BEHIND);
                float verticalInset = TopAppBarContent.VerticalInset;
                Modifier padded = androidx.compose.foundation.layout.a_2.q(clipped, TopAppBarContent.HorizontalInset, verticalInset);
                composerImpl.startReplaceGroup(1649734758);
                TypographyHolder typography = (TypographyHolder) composerImpl.consume(ThemeLocals.TypographyLocal);
                composerImpl.endReplaceGroup();
                TextStyle caption = typography.caption;
                composerImpl.startReplaceGroup(-2124194779);
                ColorScheme colors = (ColorScheme) composerImpl.consume(ThemeLocals.ColorLocal);
                composerImpl.endReplaceGroup();
                TextComponent.render("Test", padded, colors.surface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composerImpl, 6, 0,
                        65528);
            }
            ChannelReplyHelper.endNodeGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts re-enter NavigationIcon with the same flags, icon type and change bits.
            endRestartGroup.updateScope(new NavigationIconLambda(z, z2, navigationIconType, i, 2));
        }
    }
}
