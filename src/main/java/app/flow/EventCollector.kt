/*
 * Routes values emitted by coroutine flows to a behaviour chosen by the integer caseId fixed at
 * construction, casting the untyped target to whatever that case expects. emit is the only entry
 * point. It either acts inline or forwards to handleOperation, handleQuery or handleFlag, which
 * branch on caseId again so that one helper serves several cases. A caseId that does not match the
 * runtime types of target or value fails with a ClassCastException at the first cast. The
 * collector keeps no state of its own: every case changes the target's state flows, list, view or
 * activity.
 */
package app.flow

import L9.P2_2
import L9.Q2_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

// Passes each emitted value to the handler selected by caseId, acting on target.
class EventCollector(val target: Any?, val caseId: Int) : FlowCollector<Any?> {
    /**
     * A negative caseId or one above 20 reaches the final branch and goes to handleFlag. Since
     * caseId is not 16 there, a true value hides the progress bar of a PaymentAuthWebViewActivity
     * target.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 is the case CollectFlowLambda uses, so target must be the
                // SnapshotStateList passed to it.
                val flowEvent = value as Interaction
                val list = target as SnapshotStateList<Interaction>
                // Start interactions are added, and end interactions remove the start object they
                // carry, so the list holds only interactions still in progress. For example, Press
                // followed by Release of that press leaves the list empty. An end whose start is
                // absent leaves the list unchanged, and interaction types not listed here are
                // ignored.
                when (flowEvent) {
                    is HoverInteraction.Enter -> list.add(flowEvent)
                    is HoverInteraction.Exit -> list.remove(flowEvent.enter)
                    is FocusInteraction.Focus -> list.add(flowEvent)
                    is FocusInteraction.Unfocus -> list.remove(flowEvent.focus)
                    is PressInteraction.Press -> list.add(flowEvent)
                    is PressInteraction.Release -> list.remove(flowEvent.press)
                    is PressInteraction.Cancel -> list.remove(flowEvent.press)
                }
            }

            // Any Number is accepted and narrowed to Float, so an Int 3 arrives as 3.0f.
            1 -> (target as u0.v0_2).a.k((value as Number).toFloat())

            2 -> (target as l1.a_2).accept(value)

            3 -> (target as P6.H_2).c.set(value as P6.q_2)

            4 -> {
                val webAuthEvent = value as o8.WebAuthEvent
                // WebAuthCanceled.a is matched by equality before any type check.
                if (webAuthEvent == o8.WebAuthCanceled.a) {
                    (target as U8.x_2).g(U8.m_2.c)
                } else if (webAuthEvent is o8.WebAuthReturned) {
                    // WebAuthReturned passes its value as the second argument and WebAuthFailed as the third; the other
                    // is null.
                    U8.x_2.l(target as U8.x_2, webAuthEvent.a, null, 2)
                } else if (webAuthEvent is o8.WebAuthFailed) {
                    U8.x_2.l(target as U8.x_2, null, webAuthEvent.a, 1)
                } else if (webAuthEvent is o8.AccountDetailsChanged) {
                    val holder = target as U8.x_2
                    val details = webAuthEvent.a
                    // An AccountDetailsChanged with null details changes nothing.
                    if (details != null) {
                        val current = holder.r.value
                        // d and c from details win when they are non-null; otherwise the current a
                        // and h are kept. b and e are always taken from details.
                        val newState = S8.b_2.a(
                            current,
                            details.d ?: current.a,
                            details.b,
                            details.e,
                            false,
                            details.c ?: current.h,
                            88
                        )
                        // Map plus lets the right side win, so an existing entry under details.a
                        // is replaced and all other keys stay. update retries its lambda if t
                        // changes concurrently.
                        val entry = details.a to newState
                        holder.t.update { it + mapOf(entry) }
                    }
                }
            }

            5 -> {
                val sheet = value as U8.l_2
                // A k_2 sheet opens its string a through the activity's browserManager. A j sheet
                // finishes the activity with RESULT_OK and j.a as the result extra. Any other
                // sheet type skips both branches.
                if (sheet is U8.k_2) {
                    // The closing call on y() runs after either branch and for unmatched sheet
                    // types, even after finish() has been called.
                    val activity = target as FinancialConnectionsSheetNativeActivity
                    val uri = Uri.parse(sheet.a)
                    activity.startActivity(activity.browserManager.a(uri))
                } else if (sheet is U8.j) {
                    val activity = target as FinancialConnectionsSheetNativeActivity
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", sheet.a))
                    activity.finish()
                }
                (target as FinancialConnectionsSheetNativeActivity).y().g(U8.m_2.t)
            }

            // Cases 6 and 7 ignore null emissions, so only non-null values reach the activity's w.
            6 -> {
                (value as c9.r_2?)?.let {
                    (target as GooglePayLauncherActivity).w(it)
                }
            }

            7 -> {
                (value as c9.Q_2?)?.let {
                    (target as GooglePayPaymentMethodLauncherActivity).w(it)
                }
            }

            8 -> {
                val event = value as n9.S_2
                val holder = target as n9.o_2
                // The replacement state is built by q_2.a from the current state of i and the
                // event. Because update retries on concurrent writes, the lambda may run more than
                // once.
                holder.i.update { state -> n9.q_2.a(state, event, false, false, null, 254) }
            }

            9 -> {
                val bankEvent = value as E9.BankAccountEvent
                // The sheet's fields are passed to the proxy in the order b, a, c, d. Event types
                // other than these two do nothing.
                if (bankEvent is E9.OpenBankLinkSheet) {
                    val activity = target as CollectBankAccountActivity
                    activity.financialConnectionsPaymentsProxy.a(
                        bankEvent.b,
                        bankEvent.a,
                        bankEvent.c,
                        bankEvent.d
                    )
                } else if (bankEvent is E9.FinishWithResult) {
                    val activity = target as CollectBankAccountActivity
                    val intent = Intent()
                    // The result is wrapped in f_2 and stored under the full contract extra key,
                    // so the receiver must read it back with exactly that string.
                    val result = D9.f_2(bankEvent.a)
                    activity.setResult(
                        Activity.RESULT_OK,
                        intent.putExtras(
                            bundleOf(
                                "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result" to result
                            )
                        )
                    )
                    activity.finish()
                }
            }

            10 -> {
                // A null ref still reaches holder.a, with a null selection and sepa false. A
                // non-null ref builds its selection with its own d, using the holder's b and d().
                // sepa is true only for a z_2 whose b.e is SepaDebit.
                val ref = value as U9.A_2?
                val selection = ref?.let {
                    val holder = target as L9.A0_2
                    it.d(holder.b, holder.d())
                }
                val sepa = ref is U9.z_2 && ref.b.e == v9.q1_2.SepaDebit
                val holder = target as L9.A0_2
                holder.a(selection, sepa)
            }

            // Cases 11 and 12 share handleOperation, which sends 11 to an x1_2 holder and every
            // other caseId to a Q2_2 holder.
            11 -> handleOperation(value as L9.p0_2)

            12 -> handleOperation(value as L9.p0_2)

            // Cases 13 to 15 share handleQuery, and 15 is handled by its else branch.
            13 -> handleQuery(value as String?)

            14 -> handleQuery(value as String?)

            15 -> handleQuery(value as String?)

            16 -> handleFlag(value as Boolean)

            17 -> {
                val timeLeft = (value as Cc.a_2).a
                val holder = target as ba.PollingViewModel
                holder.g.update { ba.PollingState.a(it, timeLeft, null, 6) }
            }

            18 -> {
                val reply = value as S9.c_2
                // At runtime this cast only checks that target is a one-argument function. The
                // parameter type is not verified until the invoke call.
                val handler = target as (S9.c_2) -> Unit
                handler.invoke(reply)
            }

            19 -> {
                // Cases 19 and 20 apply the same flag to the cardBrandView of two different
                // owners.
                val flag = value as Boolean
                (target as Oa.s0_2).cardBrandView.setCbcEligible(flag)
            }

            20 -> {
                val flag = value as Boolean
                (target as CardMultilineWidget).cardBrandView.setCbcEligible(flag)
            }

            else -> handleFlag(value as Boolean)
        }
    }

    /**
     * Singleton operations are matched by equality and operations that carry data by type. An
     * operation that matches no branch does nothing.
     */
    fun handleOperation(operation: L9.p0_2) {
        when (caseId) {
            11 -> {
                val holder = target as L9.x1_2
                val flow = holder.g
                when {
                    // h0_2.a and j0_2 lead to the same g.e call.
                    operation == L9.h0_2.a -> flow.e(false, "processing")
                    operation is L9.m0_2 -> throw NotImplementedError(
                        "An operation is not implemented: This can't happen. Will follow up to remodel the states better."
                    )
                    operation is L9.j0_2 -> flow.e(false, "processing")
                    operation == L9.k0_2.a -> {}
                    // q runs only when a is non-null, but r() always runs, which is the same call
                    // that i0_2.a makes.
                    operation is L9.l0_2 -> {
                        operation.a?.let { holder.q(it) }
                        holder.r()
                    }
                    operation == L9.n0_2.a -> holder.p.value = app.checkout.ui.PaymentMethodScreenOpened.a
                    operation == L9.o0_2.a -> holder.p.value = fa.a1_2.a
                    operation == L9.i0_2.a -> holder.r()
                }
            }

            else -> {
                val holder = target as Q2_2
                // h0_2.a is handled before n is read. Every other operation reads n first.
                if (operation == L9.h0_2.a) {
                    holder.B(null)
                } else {
                    // selection.value is read when v is called, after any q call has already run.
                    val selection = holder.n
                    when {
                        operation is L9.m0_2 -> {
                            holder.q(U9.z_2(operation.a, U9.x_2.Link, 4))
                            holder.v(selection.value, L9.B2_2.SheetTopWallet)
                        }
                        // emit returns before the P2_2 block finishes. The block runs with
                        // holder.f as its context and is cancelled along with viewModelScope.
                        operation is L9.j0_2 -> holder.viewModelScope.launch(
                            holder.f,
                            block = P2_2(holder, operation.a, null)
                        )
                        operation == L9.k0_2.a -> holder.C(L9.B2_2.SheetTopWallet)
                        operation is L9.l0_2 -> {
                            operation.a?.let { holder.q(it) }
                            holder.v(selection.value, L9.B2_2.SheetBottomBuy)
                        }
                        operation == L9.n0_2.a -> {
                            // M is set before L is written, so M already holds SheetBottomBuy when
                            // L changes. The o0_2.a branch below follows the same order.
                            holder.M = L9.B2_2.SheetBottomBuy
                            holder.L.value = U9.C_2(null)
                        }
                        operation == L9.o0_2.a -> {
                            holder.M = L9.B2_2.SheetBottomBuy
                            holder.L.value = U9.D_2.b
                        }
                        operation == L9.i0_2.a -> holder.u()
                    }
                }
            }
        }
    }

    /**
     * Returns Unit in every case, and emit discards the result.
     */
    fun handleQuery(query: String?): Any {
        when (caseId) {
            13 -> {
                // Case 13 requires a non-null query, because !! throws on null. An empty string
                // clears k.d, and any other text stores a new s1_2 there.
                val length = query!!.length
                val holder = target as M9.I_2
                if (length == 0) {
                    holder.k.d.update { null }
                } else {
                    holder.k.d.update { Ga.s1_2(2131165531, true, M9.w_2(holder, 2), 2) }
                }
            }

            14 -> {
                // Case 14 accepts a null target and then does nothing.
                val element = target as Ga.p0_2?
                var text: String? = null
                val controller = element?.c
                if (controller != null) {
                    val current = controller.e.value
                    text = Bc.o_2.G1(controller.j.b().c(), current)
                }
                // The query is forwarded only when the text is null or y1 accepts it. With a null
                // controller the text stays null, and the chained call then stops at the null c.
                if ((text == null || Bc.o_2.y1(text)) && element != null) {
                    element.c?.i?.m(query)
                }
            }

            else -> if (query != null) {
                (target as X9.E_2).m.i.m(query)
            }
        }
        return Unit
    }

    fun handleFlag(value: Boolean): Any {
        when (caseId) {
            // Case 16 stores the inverse of the flag, so true writes false into the H_2 copy.
            16 -> (target as aa.L).b.update { aa.H_2.a(it, null, !value, 7) }

            else -> if (value) {
                // Here a true value hides the progress bar and a false value leaves it as it is.
                // No branch makes it visible again.
                val activity = target as PaymentAuthWebViewActivity
                activity.y().progressBar.visibility = View.GONE
            }
        }
        return Unit
    }
}
