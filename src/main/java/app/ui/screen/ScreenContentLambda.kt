/*
 * Supplies composable bodies and a modifier factory through one three-argument lambda: the four
 * untyped captures are cast to whatever each body needs, and switchId picks the body. Body 0
 * returns a modifier, body 1 emits a layout node whose scale and alpha come from remembered
 * holders, body 2 always throws, bodies 3 and 4 go through item, and 5 or any other id goes
 * through animatedVisibilityContent. Both helpers switch on switchId again, so the id given to the
 * constructor fixes which captures must hold which types; a mismatch fails at a cast.
 */
package app.ui.screen

import K.Q1_2
import K.S1_2
import K.T1_2
import O.c1_2
import p.d1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import d7.CollectionsUtils

// One lambda class shared by several bodies; switchId selects the body to run.
class ScreenContentLambda(
    val state: Any?,
    val host: Any?,
    val data: Any?,
    val callback: Any?,
    val switchId: Int,
) : kotlin.jvm.internal.Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * The arguments arrive untyped; each branch casts p1, p2 and p3 itself, and a wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val emptyMarker = Composer.Empty
        val unit = Unit
        // Starts as the bare Modifier; only branch 0 may replace it, and branch 1 builds its
        // graphics layer on this bare value rather than on any receiver.
        var modifier: Modifier = Modifier
        when (switchId) {
            0 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // When the slot from d1_2.f holds Composer.Empty, a holder starting at 1.0f is
                // created and stored, so later recompositions reuse the same holder instead of
                // resetting it.
                var cursorAlphaHolder = d1_2.f(composerImpl, 1634330012, -492369756)
                if (cursorAlphaHolder == emptyMarker) {
                    cursorAlphaHolder = Ga.d_2.W(1.0f)
                    composerImpl.updateRememberedValue(cursorAlphaHolder)
                }
                composerImpl.endReplaceableGroup()
                val cursorAlpha = cursorAlphaHolder as x.d_2
                val brush = state as e0.n_2
                // cursorShown is 0 only when brush is a state.P_2 whose a equals e0.r_2.l; any
                // other brush gives 1.
                val cursorShown = if (brush is state.P_2 && brush.a == e0.r_2.l) 0 else 1
                val fieldState = host as H.K0_2
                // The drawing modifier is built only when fieldState.b() is true, A0.B_2.b accepts
                // the selection value and cursorShown is not 0; in every other case the bare
                // Modifier is returned, not receiver.
                if (fieldState.b()) {
                    val fieldValue = data as G0.F_2
                    if (A0.B_2.b(fieldValue.b) && cursorShown != 0) {
                        val selectionValue = fieldValue.b
                        val selection = A0.B_2(selectionValue)
                        val blinkEffect = H.s0_2(cursorAlpha, null)
                        O.E_2.c(fieldValue.annotatedString, selection, blinkEffect, composerImpl)
                        val offsetMapping = callback as G0.q_2
                        // Wraps receiver with a g.d_2 that holds the shared cursorAlpha holder,
                        // the offset mapping, the value, the field state and the brush.
                        modifier = androidx.compose.ui.draw.a_2.f(
                            receiver,
                            g.d_2(cursorAlpha, offsetMapping, fieldValue, fieldState, brush, 1)
                        )
                    }
                }
                composerImpl.endReplaceableGroup()
                return modifier
            }

            1 -> {
                val children = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the 0xe bits of changed are all zero, the children's change status is
                // added: 4 if changedInstance reports a new instance, else 2. For changed = 16
                // with the same children, dirty = 18.
                val dirty = if (changed and 0xe == 0) changed or (if ((composer as Composer).changedInstance(children)) 4 else 2) else changed
                // Skipping needs dirty's 0x5b bits to be exactly 18, meaning bits 16 and 2 set and
                // 1, 8 and 64 clear; dirty = 20 (children changed) gives 16 and never skips.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                X2.b_2.v(state)
                X2.b_2.v(host)
                // The item shows while its key (state) is the host's current one (host).
                val visible = Ga.d_2.D0(state, host)
                // Timing example: visible with three non-null entries in data gives duration 150
                // and delay 75; visible with one entry gives 150 and 0; hidden gives 75 and 0
                // without reading data.
                val duration = if (visible) 150 else 75
                val delay = if (!visible || (data as List<*>).filterNotNull().size == 1) 0 else 75
                val alphaSpec = Ga.d_2.s2(duration, delay, x.A_2.c)
                X2.b_2.v(state)
                val transformOrigin = callback as K.H0_2
                val transform = K.s_2(4, null, transformOrigin)
                val composerImpl = composer as Composer
                var alphaHolder = d1_2.f(composerImpl, 1016418159, -492369756)
                if (alphaHolder == emptyMarker) {
                    // The alpha holder starts at 0.0f when the item is visible and 1.0f when not,
                    // and is created only on the first composition, so later changes of visible do
                    // not reset it.
                    alphaHolder = Ga.d_2.W(if (!visible) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaHolder)
                }
                composerImpl.endReplaceableGroup()
                val alpha = alphaHolder as x.d_2
                // O.E_2.d receives visible and an S1_2 built from the alpha holder, visible, the
                // fade spec and transform; the scale block below repeats this with T1_2, a start
                // of 0.8f or 1.0f and curve x.A_2.a.
                O.E_2.d(visible, S1_2(alpha, visible, alphaSpec, transform, null), composerImpl)
                val alphaState = alpha
                composerImpl.endReplaceableGroup()
                val scaleSpec = Ga.d_2.s2(duration, delay, x.A_2.a)
                var scaleHolder = d1_2.f(composerImpl, 2003504988, -492369756)
                if (scaleHolder == emptyMarker) {
                    scaleHolder = Ga.d_2.W(if (!visible) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleHolder)
                }
                composerImpl.endReplaceableGroup()
                val scale = scaleHolder as x.d_2
                O.E_2.d(visible, T1_2(scale, visible, scaleSpec, null), composerImpl)
                val scaleState = scale
                composerImpl.endReplaceableGroup()
                val layered = androidx.compose.ui.graphics.a_2.l(
                    modifier,
                    (scaleState.asState().value as Number).toFloat(),
                    (scaleState.asState().value as Number).toFloat(),
                    (alphaState.asState().value as Number).toFloat(),
                    null,
                    false,
                    131064
                )
                X2.b_2.v(state)
                val semanticsModifier = y0.l_2.a(layered, false, Q1_2(0))
                // Opens the groups around the layout node; the two endReplaceableGroup calls after
                // endNode close them in reverse order.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = B.t_2.c(Alignment.TopStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.l(semanticsModifier)
                // If the applier is not an Applier<*>, Dc.F_2.t() runs and an NPE is thrown before any
                // node is started.
                if (composerImpl.applier !is Applier<*>) {
                    Dc.F_2.t()
                    throw NullPointerException()
                }
                // A node is started before any property is set: a new one is created while
                // inserting, otherwise the existing node is reused, and the updates below apply to
                // whichever is current.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                CollectionsUtils.update(
                    composer,
                    measurePolicy,
                    ComposeUiNode.SetMeasurePolicy
                )
                CollectionsUtils.update(
                    composer,
                    localMap,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new or the remembered value differs
                // from compoundKeyHash, so an unchanged hash on recomposition causes no write.
                if (composerImpl.inserting || !Ga.d_2.D0(composerImpl.rememberedValue(), compositeKeyHash)) {
                    d1_2.n(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                // The layer and semantics modifier chain is applied through skippableContent
                // before the children run, and the children receive only dirty's 0xe bits.
                skippableContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                children.invoke(composer, dirty and 0xe)
                composerImpl.endReplaceableGroup()
                // endNode must follow the children so they are placed inside this node; the two
                // remaining ends close the groups opened before the measure policy and key hash
                // were read.
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return unit
            }

            2 -> {
                p1 as Applier<*>
                p2 as c1_2
                p3 as O.I_2
                // This branch never returns normally: after composition.hasPendingChanges it always throws.
                val composition = (host as Composer).composition
                X2.b_2.v(data)
                composition.hasPendingChanges
                O.E_2.g("Could not resolve state for movable content")
                throw NullPointerException()
            }

            3 -> {
                // Branches 3 and 4 share item, which switches on switchId again and picks the H8
                // or the I8 entry source.
                item(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }

            4 -> {
                item(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }

            5 -> {
                val scope = p1 as w.G_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animatedVisibilityContent(scope, composer)
                return unit
            }

            else -> {
                val scope = p1 as w.G_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animatedVisibilityContent(scope, composer)
                return unit
            }
        }
    }

    fun item(scope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        val emptyMarker = Composer.Empty
        val modifier = Modifier
        when (switchId) {
            3 -> {
                // Skips only when changed's 0x51 bits equal 16 and the composer reports skipping;
                // for changed = 17 the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val listState = state as c0.m_2
                val entries = (host as H8.h_2).c
                val result = data as U8.e_2
                // loaded is false only while the result is a U8.b_2; error is derived from the
                // same result by Ga.e_2.a1.
                val loaded = result !is U8.b_2
                val error = Ga.e_2.a1(result)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1504498688)
                val sizeState = callback as MutableState<Any?>
                // The size callback is rebuilt when sizeState is a different object or nothing is
                // remembered yet; otherwise the stored H8.m_2 instance is reused across
                // recompositions.
                val stateChanged = composerImpl.changed(sizeState)
                var onSized = composerImpl.rememberedValue()
                if (stateChanged || onSized == emptyMarker) {
                    onSized = H8.m_2(sizeState, 1)
                    composerImpl.updateRememberedValue(onSized)
                }
                val sizeCallback = onSized as (Any?) -> Any?
                composerImpl.endReplaceableGroup()
                u8.J_2.m(
                    listState,
                    entries,
                    loaded,
                    error,
                    androidx.compose.ui.layout.a_2.m(modifier, sizeCallback),
                    composerImpl,
                    4166,
                    0
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val listState = state as c0.m_2
                // Matches branch 3 except that entries come from I8.k_2.d, the group key differs
                // and the callback is an I8.o_2.
                val entries = (host as I8.k_2).d
                val result = data as U8.e_2
                val loaded = result !is U8.b_2
                val error = Ga.e_2.a1(result)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1425678144)
                val sizeState = callback as MutableState<Any?>
                val stateChanged = composerImpl.changed(sizeState)
                var onSized = composerImpl.rememberedValue()
                if (stateChanged || onSized == emptyMarker) {
                    onSized = I8.o_2(sizeState, 1)
                    composerImpl.updateRememberedValue(onSized)
                }
                val sizeCallback = onSized as (Any?) -> Any?
                composerImpl.endReplaceableGroup()
                u8.J_2.m(
                    listState,
                    entries,
                    loaded,
                    error,
                    androidx.compose.ui.layout.a_2.m(modifier, sizeCallback),
                    composerImpl,
                    4166,
                    0
                )
            }
        }
    }

    fun animatedVisibilityContent(scope: w.G_2, composer: Composer) {
        when (switchId) {
            5 -> {
                val first = state as X8.w_2
                val second = host as X8.w_2
                val modifier = Modifier
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1307212183)
                val density = data as M0.b_2
                // Unlike item, the remembered callback is keyed on density alone: it is rebuilt
                // when density changes or nothing is stored yet, and sizeState is captured at that
                // moment.
                val densityChanged = composerImpl.changed(density)
                val sizeState = callback as MutableState<Any?>
                var onSized = composerImpl.rememberedValue()
                if (densityChanged || onSized == Composer.Empty) {
                    onSized = J.E_2(density, sizeState, 2)
                    composerImpl.updateRememberedValue(onSized)
                }
                val sizeCallback = onSized as (Any?) -> Any?
                composerImpl.endReplaceableGroup()
                M8.i_2.e(
                    first,
                    second,
                    androidx.compose.ui.layout.a_2.m(modifier, sizeCallback),
                    composerImpl,
                    0,
                    0
                )
            }

            else -> {
                val selectedState: State<Any?> = data as MutableState<Any?>
                val defaults = M8.i_2.a
                val selected = selectedState.value as M8.j?
                val selectedText = selected?.a
                // The second argument is true while state is a U8.b_2, the third is the negation
                // of callback's Boolean, and selectedText is null when no selection is stored.
                M8.i_2.f(
                    null,
                    (state as U8.e_2) is U8.b_2,
                    !((callback as MutableState<Any?>).value as Boolean),
                    selectedText,
                    host as () -> Any?,
                    composer,
                    0,
                    1
                )
            }
        }
    }
}
