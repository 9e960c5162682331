package com.bumptech.glide

import Dc.F_2
import Gc.U_2
import Gc.m0_2
import K.G2_2
import O.D_2
import O.X0_2
import O8.s2_2
import X9.y_2
import state.T_2
import p.d1_2
import app.lambdas2.l0_2
import w.O_2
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

abstract class e_2 : U7.b_2 {
    companion object {
        @JvmField
        var a: i0.f_2? = null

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

        @JvmStatic
        fun O(viewModel: X9.E_2, usBankAccountFormArgs: X9.l_2, composer: O.m_2?, changed: Int) {
            val composerImpl = composer as D_2
            composerImpl.b0(356178850)
            val screenState = f_2.e0(viewModel.z, composerImpl)
            val flagState = f_2.e0(viewModel.A, composerImpl)
            val launcher = g.j.a(composerImpl)
            val unit = hc.v_2.a
            O.E_2.d(unit, X9.e_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            O.E_2.d(unit, X9.f_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            O.E_2.d(unit, X9.g_2(viewModel, usBankAccountFormArgs, null), composerImpl)
            val screen = screenState.value as y_2
            val flag = flagState.value as Boolean
            O.E_2.c(screen, flag, X9.i_2(usBankAccountFormArgs, viewModel, screenState, flagState, null), composerImpl)
            O.E_2.b(unit, g.f_2(viewModel, launcher, usBankAccountFormArgs, 27), composerImpl)
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = Y8.p_2(viewModel, usBankAccountFormArgs, changed, 13)
            }
        }

    }
}
