package com.bumptech.glide

import Dc.F_2
import Gc.k0_2
import K.D1_2
import K.E1_2
import K.K1_2
import K.P_2
import K.S0_2
import K.h2_2
import K.z1
import O.D_2
import O.o0_2
import W6.C_2
import Z1.f0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import state.r_2
import app.lambdas2.l0_2

// F and N, called below, are further members of this class.
abstract class e_2 : U7.b_2 {

    companion object {

        @JvmStatic
        fun g(
            checked: Boolean,
            onCheckedChange: sc.c_2?,
            modifier: Z.o_2?,
            enabled: Boolean,
            composer: O.m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as D_2
            composerImpl.b0(-340640888)
            // Bit masks track which arguments changed and which were left at their defaults
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(checked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onCheckedChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var switchModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            var switchEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
            }
            // Each argument owns a three-bit slot (0xe, 0x70, 0x380, 0x1c00). 2 means unchanged, 4
            // changed and 6 defaulted. 1170 is 2+16+128+1024, so the body is skipped only when all
            // four slots read unchanged and B() also holds.
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    switchModifier = Z.l_2.c
                }
                if (enabledDefault != 0) {
                    switchEnabled = true
                }
                // Only the four caller slots are forwarded. The null argument and the computed
                // colours get no slot bits.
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
            // A restart scope, when present, captures the resolved arguments with the original
            // changed and defaults masks, so a rerun repeats the same bookkeeping.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = h2_2(checked, onCheckedChange, switchModifier, switchEnabled, changed, defaults)
            }
        }

        @JvmStatic
        fun l(
            state: Ha.p_2,
            modifier: Z.o_2?,
            onDismissed: sc.a_2,
            content: sc.e_2,
            composer: O.m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as D_2
            composerImpl.b0(199491931)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var sheetModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissed)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    sheetModifier = Z.l_2.c
                }
                @Suppress("UNUSED_VARIABLE")
                val controllerDefault = c3.c_2.b
                composerImpl.a0(-715745933)
                composerImpl.a0(1009281237)
                val localView = u0.Q_2.f
                // Use the window of an enclosing dialog, else the one of the hosting Activity
                val parent = (composerImpl.l(localView) as View).parent
                val windowProvider = if (parent is O0.p_2) parent else null
                var window: Window? = if (windowProvider != null) {
                    (windowProvider as O0.n_2).v
                } else {
                    null
                }
                if (window == null) {
                    // Walk the ContextWrapper chain up to an Activity
                    var context: Context = (composerImpl.l(localView) as View).context
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        if (context !is ContextWrapper) {
                            // The walk ends without a window once a context is neither an Activity
                            // nor a ContextWrapper.
                            window = null
                            break
                        }
                        context = context.baseContext
                    }
                }
                composerImpl.t(false)
                val view = composerImpl.l(u0.Q_2.f) as View
                composerImpl.a0(511388516)
                // The controller is rebuilt only when the view or the found window changes.
                val inputsChanged = composerImpl.f(view) or composerImpl.f(window)
                var remembered = composerImpl.E()
                val empty = O.l_2.a
                if (inputsChanged || remembered === empty) {
                    remembered = c3.a_2(view, window)
                    composerImpl.m0(remembered)
                }
                composerImpl.t(false)
                val systemBarController = remembered as c3.a_2
                composerImpl.t(false)
                val sheetColors = q7.f_2.t0(0.0f, 0L, 0L, composerImpl, 7)
                O.E_2.d(hc.v_2.a, M7.a_2(state, null), composerImpl)
                // The target alpha is nonzero only while the sheet state is Expanded, and 0
                // otherwise.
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
                composerImpl.a0(-1310510618)
                val controllerChanged = composerImpl.f(systemBarController)
                var rememberedEffect = composerImpl.E()
                if (controllerChanged || rememberedEffect === empty) {
                    rememberedEffect = M7.c_2(systemBarController, null)
                    composerImpl.m0(rememberedEffect)
                }
                val effect = rememberedEffect as sc.e_2
                composerImpl.t(false)
                O.E_2.d(systemBarController, effect, composerImpl)
                // sheetColors is inserted as the second argument, so the modifier, onDismissed and
                // content slots each move up one position. The state slot stays in place and gains
                // bit 8.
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
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = M7.d_2(state, sheetModifier, onDismissed, content, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun m(topBar: sc.e_2, content: sc.f_2, composer: O.m_2, changed: Int) {
            val composerImpl = composer as D_2
            composerImpl.b0(1374211054)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(topBar)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            // There are two slots here. 18 is 2+16.
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.U()
            } else {
                composerImpl.a0(-2124194779)
                val localTheme = a9.l_2.e
                val theme = composerImpl.l(localTheme) as a9.b_2
                composerImpl.t(false)
                val backgroundColor = theme.n
                composerImpl.a0(-2124194779)
                val contentTheme = composerImpl.l(localTheme) as a9.b_2
                composerImpl.t(false)

                // topBar is the third argument, so its slot shifts from 0xe to 0x380. The content
                // slot lands at 0x1c00000 of the second mask. 32763 sets bits 0–14 except bit 2,
                // which marks every leading argument but topBar as defaulted.
                K1_2.a(
                    null, null, topBar, null, null, null, 0, false, null, false, null,
                    0.0f, 0L, 0L, 0L, backgroundColor, contentTheme.a, content, composerImpl,
                    (dirty shl 6) and 0x380,
                    (dirty shl 18) and 0x1c00000,
                    32763
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = Y8.p_2(topBar, content, changed, 0)
            }
        }

    }
}
