/*
 * Supplies two composable bodies behind one invoke signature, chosen by kind. Kind 0 hands a
 * PredictionContent built with second argument 0 to W6.C_2.a. Any other kind emits a layout node
 * with a centred arrangement, a tinted background and a modifier chain, and its child is a
 * PredictionContent with second argument 1. Both bodies first test the change bits and may skip
 * the whole group.
 */
package app.ui.forms

import B.g0_2
import p.d1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import d7.CollectionsUtils

/**
 * host is passed on to every PredictionContent this lambda builds. kind only selects the body: 0
 * takes the W6.C_2.a path and every other value takes the layout path.
 */
class ContentLambda(@JvmField val host: PredictionViewModel, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, bits: Int) {
        val host = this.host
        when (kind) {
            0 -> {
                // The body is skipped only when the change bits masked with 0xb equal 2 and the
                // composer also reports skipping. For example, bits 2 gives 2 and may skip, while
                // bits 3 gives 3 and always runs.
                if ((bits and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                W6.C_2.a(false, PredictionContent(host, 0), composer, 6)
            }
            else -> {
                if ((bits and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The base colour is e0.r_2.b or e0.r_2.f, depending on Da.j.m applied to a value
                // read through the composer, and either one is passed to e0.r_2.b together with
                // 0.07f.
                val background = e0.r_2.b(
                    if (Da.j.m(Da.j.i(composer).i.g())) e0.r_2.b else e0.r_2.f,
                    0.07f
                )
                val alignment = Alignment.CenterVertically
                val arrangement = Arrangement.Center
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.a_2.e(Modifier, background, state.H_2.a),
                        1.0f
                    )
                )
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(
                    u8.J_2.I(modifier, u0.r_2.F, B.M(9)),
                    0.0f,
                    8f,
                    1
                )
                val impl = composer as Composer
                impl.startReplaceableGroup(693286680)
                val measurePolicy = g0_2.a(arrangement, alignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compoundKeyHash
                val locals: CompositionLocalMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(paddedModifier)
                // Dc.F_2.t() is called when the composer's applier is not an Applier<*>, before the
                // node is started.
                if (impl.applier !is Applier<*>) {
                    Dc.F_2.t()
                }
                impl.startReusableNode()
                // A node is created through factory only while impl.inserting is set. Otherwise o0() is
                // called in place of creating one.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                CollectionsUtils.update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                CollectionsUtils.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written when the node is new or when the remembered value differs
                // from it. A reused node whose remembered value already equals compositeKeyHash is
                // left untouched.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    d1_2.n(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                content.E(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                N3.f_2.q(PredictionContent(host, 1), composer, 0)
                // The replaceable groups and the reusable node opened above are not ended anywhere
                // else in this method, so whatever closes them has to happen through this call.
                d1_2.r(impl, false, true, false, false)
            }
        }
    }

    /**
     * This is the entry point the composition runtime calls. It forwards both arguments unchanged,
     * so the change bits reach the skip checks in render.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        render(p1, p2)
    }
}
