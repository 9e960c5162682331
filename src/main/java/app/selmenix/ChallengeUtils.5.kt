/*
 * Lays out the visible fields of a controller side by side in one composable row, dropping any
 * field whose identifier is in the hidden set. Each visible field gets an equal share of the width
 * and a pair of position flags, and a separator sits between neighbours. A holder is remembered
 * across recompositions; its value sets the separator size and also feeds a remembered callback
 * that each field's modifier receives. The function registers itself for restart with the same
 * arguments, so a recomposition rebuilds the row from the current controller and hidden set.
 */
package app.selmenix

import androidx.compose.foundation.layout.LayoutWeightElement
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Method
import java.util.Arrays

abstract class ChallengeUtils : Pc.c_2, Pc.a_2, m1.i0_2, U7.b_2 {

    companion object {
        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var otherReflectedMethod: Method? = null

        @JvmStatic
        fun weightedFieldRow(
            enabled: Boolean, controller: ControllerList, hiddenIdentifiers: Set<Any?>,
            lastIdentifier: OptionalScopeBlock?,

            composer: O.m_2?,
            changed: Int,
        ) {
            val composerImpl = composer as O.D_2
            composerImpl.b0(652994833)
            val fields = controller.fields as Iterable<*>
            val list = ArrayList<Any?>()
            for (field in fields) {
                // Every item in the controller's fields must be an OutlineTextFieldController, or
                // this cast throws. A duplicate identifier in the hidden set changes nothing.
                if (!hiddenIdentifiers.contains((field as OutlineTextFieldController).identifier())) {
                    list.add(field)
                }
            }
            composerImpl.a0(1628104230)
            // The first composition finds the empty-slot sentinel, creates the holder and stores
            // it with m0. Later compositions read that same holder back, so its value survives
            // recomposition.
            var rememberedSize = composerImpl.E()
            val emptySlot = O.l_2.a
            if (rememberedSize === emptySlot) {
                rememberedSize = com.bumptech.glide.d_2.l0(M0.d_2(0), O.y1_2.a)
                composerImpl.m0(rememberedSize)
            }
            val dividerSize = rememberedSize as O.o0_2
            composerImpl.t(false)
            // With no visible fields, no row is emitted. Only the remembered holder and the
            // restart registration remain.
            if (!list.isEmpty()) {
                val rowRoot: Z.o_2 = Z.l_2.c
                val rowModifier = androidx.compose.foundation.layout.d_2.e(rowRoot, 1.0f)
                composerImpl.a0(693286680)
                val measurePolicy = B.g0_2.a(B.k_2.a, Z.a_2.u, composerImpl)
                composerImpl.a0(-1323940314)
                val compoundKey = composerImpl.N
                val locals = composerImpl.o()
                // Null check on the node factory holder.
                t0.m_2.p_3.javaClass
                val nodeFactory = t0.l_2.b
                val content = androidx.compose.ui.layout.a_2.l(rowModifier)
                // Row nodes are only built when the composer's a is an O.e_2. Otherwise this
                // throws.
                if (composerImpl.a !is O.e_2) {
                    Dc.F_2.t()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                d7.l_2.J0(composerImpl, measurePolicy, t0.l_2.e)
                d7.l_2.J0(composerImpl, locals, t0.l_2.d)
                val keyUpdater = t0.l_2.f
                // The compound key is written only while inserting or when the stored value
                // differs from it, so unchanged recompositions skip the write.
                if (composerImpl.M || !areEqual(composerImpl.E(), compoundKey)) {
                    p.d1_2.n(compoundKey, composerImpl, compoundKey, keyUpdater)
                }
                p.d1_2.o(0, content, O.X0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.a0(985624882)
                var index = 0
                for (item in list) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        d7.l_2.c1()
                        throw NullPointerException()
                    }
                    val fieldController = item as OutlineTextFieldController
                    // Each field gets one flag for its end edge and one for its start edge. With
                    // three visible fields, index 0 gets start 5 and end 4, index 1 gets 3 and 4,
                    // and index 2 gets 3 and 6. A single field gets 5 and 6.
                    val endFlag = if (index == d7.l_2.d0(list)) 6 else 4
                    val startFlag = if (index == 0) 5 else 3
                    // The list is non-empty here, so the weight is always positive: 1, 0.5, 1/3
                    // and so on. The guard below therefore never fires on this path.
                    val weight = 1.0f / list.size
                    if (!(weight > 0.0)) {
                        val message = "invalid weight $weight; must be greater than zero"
                        throw IllegalArgumentException(
                            message.toString(),
                        )
                    }
                    val element = LayoutWeightElement(weight, true)
                    rowRoot.l(element)
                    composerImpl.a0(-1578013810)
                    // The callback is built once from the holder and reused on later passes, so
                    // each field is handed the same instance.
                    var rememberedCallback = composerImpl.E()
                    if (rememberedCallback === emptySlot) {
                        rememberedCallback = y.r0_2(dividerSize, 6)
                        composerImpl.m0(rememberedCallback)
                    }
                    val sizeCallback = rememberedCallback as sc.c_2
                    composerImpl.t(false)
                    com.bumptech.glide.e_2.H(
                        enabled, fieldController, androidx.compose.ui.layout.a_2.n(element, sizeCallback),
                        hiddenIdentifiers, lastIdentifier, endFlag, startFlag, composerImpl,
                        (changed and 0xe) or 0x1000 or ((changed shl 3) and 0xe000), 0
                    )
                    composerImpl.a0(985660022)
                    // Separators go only between fields, so three fields get two separators. Their
                    // size comes from the remembered holder's current value.
                    if (index != d7.l_2.d0(list)) {
                        L3.b_2.g(
                            androidx.compose.foundation.layout.d_2.o(
                                androidx.compose.foundation.layout.d_2.f(rowRoot, (dividerSize.value as M0.d_2).a),
                                Da.j.j(composerImpl).b
                            ),
                            Da.j.i(composerImpl).c, 0.0f, 0.0f, composerImpl, 0, 12
                        )
                    }
                    composerImpl.t(false)
                    index = nextIndex
                }
                p.d1_2.r(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                // The restart scope's d is rebuilt from the same four arguments and changed each
                // time the function runs.
                restartScope.d = K.M(enabled, controller, hiddenIdentifiers, lastIdentifier, changed, 10)
            }
        }

    }
}
