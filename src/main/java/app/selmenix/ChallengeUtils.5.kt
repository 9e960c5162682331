package app.selmenix

import K.w2_2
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

        // Each set bit of defaults replaces the matching argument with its default value.
        @JvmStatic
        fun phoneNumberField(
            enabled: Boolean,
            phoneNumberController: PhoneNumberController,
            modifier: Z.o_2?,
            onClick: sc.e_2?,
            isError: Boolean,
            label: Int?,
            isFocused: Boolean,
            isEnabled: Boolean,
            focusRequester: c0.m_2?,
            imeAction: Int,
            composer: O.m_2?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as O.D_2
            composerImpl.b0(-1999645824)
            // Bits 4 through 0x200 map to modifier, leading icon, error flag, label, focus on
            // start, move to next, requester and ime. For example, bit 0x200 sets ime to 7.
            val fieldModifier: Z.o_2? = if ((defaults and 4) != 0) Z.l_2.c else modifier
            val leadingContent: sc.e_2? = if ((defaults and 8) != 0) {
                com.bumptech.glide.d_2.J(composerImpl, 258813755, PhoneNumberLeadingIcon(phoneNumberController, enabled, 0))
            } else {
                onClick
            }
            val showError = if ((defaults and 0x10) != 0) false else isError
            var errorText: String? = null
            val sectionLabel: Int? = if ((defaults and 0x20) != 0) null else label
            val focusOnStart = if ((defaults and 0x40) != 0) false else isFocused
            val moveToNext = if ((defaults and 0x80) != 0) false else isEnabled
            val requester: c0.m_2?
            if ((defaults and 0x100) != 0) {
                composerImpl.a0(2009098364)
                val remembered = composerImpl.E()
                // When the caller passes no requester, one is created on the first composition and
                // then reused, so focus targets stay stable across recompositions.
                requester = (if (remembered === O.l_2.a) X2.b_2.n(composerImpl) else remembered) as c0.m_2?
                composerImpl.t(false)
            } else {
                requester = focusRequester
            }
            val ime = if ((defaults and 0x200) != 0) 7 else imeAction
            val error = com.bumptech.glide.f_2.e0(phoneNumberController.error, composerImpl).value as PhoneNumberState?
            composerImpl.a0(2009104157)
            if (error != null) {
                composerImpl.a0(2009105015)
                val stringRes = error.stringRes
                val formatArgs = error.formatArgs
                // A formatted message is built only when the error carries format arguments.
                // Otherwise the plain string resource is used.
                if (formatArgs != null) {
                    errorText = Dc.F_2.z(stringRes, Arrays.copyOf(formatArgs, formatArgs.size), composerImpl)
                }
                composerImpl.t(false)
                composerImpl.a0(2009104585)
                if (errorText == null) {
                    errorText = Dc.F_2.y(stringRes, composerImpl)
                }
                composerImpl.t(false)
            }
            composerImpl.t(false)
            n7.d_2.S(
                sectionLabel, errorText, null, showError, false, null,
                com.bumptech.glide.d_2.J(
                    composerImpl, -619634444,
                    PhoneNumberFieldContent(enabled, phoneNumberController, fieldModifier, leadingContent, focusOnStart, moveToNext, requester, ime)
                ),
                composerImpl, ((changed shr 15) and 0xe) or 0x180000 or ((changed shr 3) and 0x1c00), 52
            )
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                // The restart lambda receives the already resolved values together with the
                // original defaults mask, so a recomposition resolves the same defaults again.
                restartScope.d = PhoneNumberFieldRestart(
                    enabled, phoneNumberController, fieldModifier, leadingContent, showError, sectionLabel,
                    focusOnStart, moveToNext, requester, ime, changed, defaults
                )
            }
        }

        // Each set bit of defaults replaces the matching argument with its default value.
        @JvmStatic
        fun phoneNumberInput(
            enabled: Boolean,
            controller: PhoneNumberController,
            modifier: Z.o_2?,
            leadingIcon: sc.e_2?,
            isFocused: Boolean,
            moveToNextOnComplete: Boolean,
            focusRequester: c0.m_2?,
            trailingIcon: sc.e_2?,
            imeAction: Int,
            composer: O.m_2?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as O.D_2
            composerImpl.b0(1282164908)
            val fieldModifier: Z.o_2? = if ((defaults and 4) != 0) Z.l_2.c else modifier
            val leadingContent: sc.e_2? = if ((defaults and 8) != 0) {
                com.bumptech.glide.d_2.J(composerImpl, 2105213479, PhoneNumberLeadingIcon(controller, enabled, 1))
            } else {
                leadingIcon
            }
            val focusOnStart = if ((defaults and 0x10) != 0) false else isFocused
            val moveToNext = if ((defaults and 0x20) != 0) false else moveToNextOnComplete
            val emptySlot = O.l_2.a
            val requester: c0.m_2?
            if ((defaults and 0x40) != 0) {
                composerImpl.a0(304089413)
                val remembered = composerImpl.E()
                requester = (if (remembered === emptySlot) X2.b_2.n(composerImpl) else remembered) as c0.m_2?
                composerImpl.t(false)
            } else {
                requester = focusRequester
            }
            val trailingContent: sc.e_2? = if ((defaults and 0x80) != 0) null else trailingIcon
            val ime = if ((defaults and 0x100) != 0) 7 else imeAction
            var rememberedScope = p.d1_2.f(composerImpl, 773894976, -492369756)
            // The coroutine scope is created once from the composition context and kept in the
            // slot table, so launched work outlives single recompositions.
            if (rememberedScope === emptySlot) {
                val scopeContext = O.E_2.h(composerImpl)
                val scopeHolder = O.O_2(scopeContext)
                composerImpl.m0(scopeHolder)
                rememberedScope = scopeHolder
            }
            composerImpl.t(false)
            val coroutineScope = (rememberedScope as O.O_2).a
            var rememberedViewRequester = p.d1_2.g(composerImpl, false, 304096237)
            if (rememberedViewRequester === emptySlot) {
                rememberedViewRequester = E.g_2()
                composerImpl.m0(rememberedViewRequester)
            }
            val viewRequester = rememberedViewRequester as E.e_2
            composerImpl.t(false)
            val focusManager = composerImpl.l(u0.i0_2.f) as c0.f_2?
            val valueState = com.bumptech.glide.f_2.e0(controller.fieldValue, composerImpl)
            val completeState = com.bumptech.glide.f_2.e0(controller.isComplete, composerImpl)
            val errorState = com.bumptech.glide.f_2.e0(controller.error, composerImpl)
            val labelState = com.bumptech.glide.f_2.e0(controller.fieldLabel, composerImpl)
            val placeholderState = com.bumptech.glide.f_2.e0(controller.fieldPlaceholder, composerImpl)
            val transformationState = com.bumptech.glide.f_2.e0(controller.visualTransformation, composerImpl)
            val colors = FieldColorProvider.colorsFor((errorState.value as PhoneNumberState?) != null, composerImpl, 0)
            // The focus-moved flag is saveable, so it survives state restoration as well as
            // recomposition.
            val focusMoved = rememberSaveable(arrayOfNulls<Any>(0), null, SavedFlagInitializer.INSTANCE, composerImpl, 6) as O.o0_2
            composerImpl.a0(304115193)
            // Completion moves focus only when moveToNext is set. The effect is keyed on the
            // completion value, so each change of that value runs it again.
            if (moveToNext) {
                val complete = completeState.value as Boolean
                O.E_2.d(complete, CompletionFocusEffect(focusManager, completeState, focusMoved, null), composerImpl)
            }
            composerImpl.t(false)
            w2_2.a(
                valueState.value as String?,
                PhoneNumberInputCallback(controller, 2),
                u0.l0_2.C(
                    androidx.compose.ui.focus.a_2.v(
                        androidx.compose.ui.focus.a_2.w(
                            autofill(
                                androidx.compose.ui.focus.a_2.k(
                                    androidx.compose.foundation.relocation.a_2.a(
                                        androidx.compose.foundation.layout.d_2.e(fieldModifier, 1.0f),
                                        viewRequester
                                    ),
                                    requester
                                ),
                                d7.l_2.n0(a0.i_2.PhoneNumberNational),
                                PhoneNumberInputCallback(controller, 3),
                                composerImpl,
                                48
                            ),
                            H9.m_2(9, coroutineScope, viewRequester)
                        ),
                        H9.m_2(10, controller, focusMoved)
                    ),
                    "PhoneNumberTextField"
                ),
                enabled, false, null,
                com.bumptech.glide.d_2.J(composerImpl, 1058478728, PhoneNumberLabel(0, controller, labelState)),
                com.bumptech.glide.d_2.J(composerImpl, 573533479, O0.c_2(placeholderState, 4)),
                leadingContent, trailingContent, false, transformationState.value as G0.Q_2?,
                H.f0_2(0, 4, ime, 3),
                H.e0_2(A8.n_2(focusManager, 3), A8.n_2(focusManager, 4), null, 58),
                true, 0, 0, null, null, colors, composerImpl,
                ((changed shl 9) and 0x1c00) or 0xd80000 or ((changed shl 15) and 0xe000000) or ((changed shl 6) and 0x70000000),
                24576, 492592
            )
            if (focusOnStart) {
                val effectKey = hc.v_2.a
                composerImpl.a0(304184069)
                // The effect is rebuilt only when the requester's bits in changed (mask 0x380000)
                // call for it, or when nothing is remembered yet. Otherwise the remembered effect
                // is reused.
                val requesterChanged = ((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(requester) ||
                    (changed and 0x180000) == 1048576
                var rememberedEffect = composerImpl.E()
                if (requesterChanged || rememberedEffect === emptySlot) {
                    rememberedEffect = FocusRequestEffect(requester, null)
                    composerImpl.m0(rememberedEffect)
                }
                val effect = rememberedEffect as sc.e_2
                composerImpl.t(false)
                O.E_2.d(effectKey, effect, composerImpl)
            }
            val restartScope = composerImpl.v()
            if (restartScope != null) {
                restartScope.d = PhoneNumberInputRestart(
                    enabled, controller, fieldModifier, leadingContent, focusOnStart, moveToNext,
                    requester, trailingContent, ime, changed, defaults
                )
            }
        }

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
            // Fields whose identifier is in hiddenIdentifiers are left out before weights are
            // computed, so hidden fields take no row space.
            for (field in fields) {
                if (!hiddenIdentifiers.contains((field as OutlineTextFieldController).identifier())) {
                    list.add(field)
                }
            }
            composerImpl.a0(1628104230)
            var rememberedSize = composerImpl.E()
            val emptySlot = O.l_2.a
            // The divider size starts at 0 and is remembered across recompositions. The size
            // callback below can update it without the row resetting it.
            if (rememberedSize === emptySlot) {
                rememberedSize = com.bumptech.glide.d_2.l0(M0.d_2(0), O.y1_2.a)
                composerImpl.m0(rememberedSize)
            }
            val dividerSize = rememberedSize as O.o0_2
            composerImpl.t(false)
            // With every field hidden, no row node is emitted at all. Only the restart scope is
            // still set.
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
                if (composerImpl.a !is O.e_2) {
                    Dc.F_2.t()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // A new node is created only while inserting. Otherwise the existing node is
                // reused and its measure policy and locals are re-applied below.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                d7.l_2.J0(composerImpl, measurePolicy, t0.l_2.e)
                d7.l_2.J0(composerImpl, locals, t0.l_2.d)
                val keyUpdater = t0.l_2.f
                // The compound key is rewritten only when inserting or when the stored key
                // differs, which avoids a write on every recomposition.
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
                    // Only the last field gets 6 and only the first gets 5. A single field gets
                    // both, so its outer edges are treated as row ends.
                    val endFlag = if (index == d7.l_2.d0(list)) 6 else 4
                    val startFlag = if (index == 0) 5 else 3
                    // list is non-empty here, so each field gets an equal share: three visible
                    // fields give about 0.333 each and four give 0.25. The check below cannot fail
                    // on this path.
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
                    // Dividers go only between fields, so n fields get n - 1 dividers and none
                    // follows the last.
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
                restartScope.d = K.M(enabled, controller, hiddenIdentifiers, lastIdentifier, changed, 10)
            }
        }

    }
}
