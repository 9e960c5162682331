/*
 * Dispatches each emitted value, according to stateId, to one of several collector behaviours, and
 * reads firstCapture and secondCapture by casting them to the types that case expects. If the
 * captured values do not match those types, the first emit fails with a ClassCastException.
 * Behaviours include driving an animation, keeping a stack of interaction messages, forwarding
 * transformed values downstream, building a form model and emitting SharingCommand.START. Ids 7
 * and 8 route through handlePair, and any id outside 0–10 routes through handleCount. Ids 7 and
 * higher-than-10 keep a Ref.BooleanRef in firstCapture across emissions, so one instance must
 * serve one flow collection.
 */
package app.state

import Ga.G0_2

import kotlinx.coroutines.flow.SharingCommand

import L9.E1_2
import L9.x0_2
import L9.y0_2

import M9.O_2
import M9.X_2
import M9.Z_2

import android.content.Context
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity

import app.checkout.ui.InlineSignupState

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import x.s0_2

import app.ui.lambda2.SignUpOptionClick

import za.m1_2
import androidx.compose.runtime.State
import d7.CollectionsUtils

// stateId selects which collector behaviour this instance runs.
class SuspendStepper(
    val stateId: Int,
    val firstCapture: Any,
    val secondCapture: Any,
) : FlowCollector<Any?> {
    /**
     * Each branch casts the incoming value itself, so the value type the upstream flow produces
     * must match the stateId chosen at construction.
     */
    override suspend fun emit(value: Any?) {
        when (stateId) {
            0 -> {
                val target = (value as d0.c_2).packedValue
                val animatable = firstCapture as x.d_2
                val current = (animatable.c() as d0.c_2).packedValue
                val scope = secondCapture as CoroutineScope
                // A coroutine is launched only when both packed values pass W6.C_2.y0 and their
                // d0.c_2.e results differ. Otherwise, including when either fails y0, the target
                // is written synchronously and emit does not suspend on it.
                if (W6.C_2.y0(current) && W6.C_2.y0(target) && d0.c_2.e(current) != d0.c_2.e(target)) {
                    scope.launch(block = J.o_2(animatable, target, null))
                } else {
                    animatable.d(d0.c_2(target))
                }
            }

            // Interaction messages keep a stack in handler.a.d. Only a change in the stack's top
            // element starts an animation.
            1 -> {
                val msg = value as A.k_2
                // A.o_2 goes to handler.e together with the scope. A.p_2 and A.n_2 each pass their
                // press to handler.g. None of these touch the stack.
                if (msg is A.o_2) {
                    (firstCapture as N.t_2).e(msg, secondCapture as CoroutineScope)
                } else if (msg is A.p_2) {
                    (firstCapture as N.t_2).g(msg.press)
                } else if (msg is A.n_2) {
                    (firstCapture as N.t_2).g(msg.press)
                } else {
                    val handler = firstCapture as N.t_2
                    val scope = secondCapture as CoroutineScope
                    val layer = handler.a
                    val viewportHeightPx: Float
                    // A.h_2, A.d_2 and A.b_2 are pushed onto the stack. A.i_2, A.e_2, A.c_2 and
                    // A.a_2 remove the earlier message they reference.
                    if (msg is A.h_2) {
                        (layer.d as MutableList<Any?>).add(msg)
                    } else {
                        if (msg is A.i_2) {
                            (layer.d as MutableList<Any?>).remove(msg.enter)
                        } else if (msg is A.d_2) {
                            (layer.d as MutableList<Any?>).add(msg)
                        } else if (msg is A.e_2) {
                            (layer.d as MutableList<Any?>).remove(msg.focus)
                        } else if (msg is A.b_2) {
                            (layer.d as MutableList<Any?>).add(msg)
                        } else if (msg is A.c_2) {
                            (layer.d as MutableList<Any?>).remove(msg.start)
                        } else if (msg is A.a_2) {
                            (layer.d as MutableList<Any?>).remove(msg.start)
                        } else {
                            // An unrecognised message returns before the stack top is compared, so
                            // layer.e is left unchanged.
                            return
                        }
                    }

                    // layer.e holds the top element acted on last time. For example, pushing a
                    // hover after an empty stack changes the top from null to that hover and
                    // launches. Pushing the same hover again changes nothing visible if it is
                    // already last.
                    val newest = (layer.d as List<*>).lastOrNull() as A.k_2?
                    if (newest != layer.e) {
                        if (newest != null) {
                            // The target value comes from the type of the incoming message, not
                            // from newest. A removal that exposes an older message therefore gets
                            // 0f.
                            viewportHeightPx =
                                if (msg is A.h_2) {
                                    ((layer.b as State<Any?>).getValue() as N.g_2).hoveredAlpha
                                } else if (msg is A.d_2) {
                                    ((layer.b as State<Any?>).getValue() as N.g_2).focusedAlpha
                                } else if (msg is A.b_2) {
                                    ((layer.b as State<Any?>).getValue() as N.g_2).draggedAlpha
                                } else {
                                    0f
                                }

                            // The default spec is N.u_2.a. A top element of A.d_2 or A.b_2 uses
                            // s0_2(45, x.A_2.c, 2) instead.
                            var exitSpec: s0_2 = N.u_2.a
                            exitSpec =
                                when (newest) {
                                    is A.h_2 -> exitSpec
                                    is A.d_2 -> s0_2(45, x.A_2.c, 2)
                                    is A.b_2 -> s0_2(45, x.A_2.c, 2)
                                    else -> exitSpec
                                }

                            scope.launch(block = N.y_2(layer, viewportHeightPx, exitSpec, null))
                        } else {
                            // When the stack empties, the spec follows the element that was just
                            // on top: A.b_2 uses s0_2(150, x.A_2.c, 2), and everything else uses
                            // N.u_2.a.
                            val enterSpec: s0_2
                            enterSpec =
                                when (layer.e) {
                                    is A.h_2 -> N.u_2.a
                                    is A.d_2 -> N.u_2.a
                                    is A.b_2 -> s0_2(150, x.A_2.c, 2)
                                    else -> N.u_2.a
                                }
                            scope.launch(block = N.z_2(layer, enterSpec, null))
                        }
                        // This is updated after either launch, including to null. The next
                        // emission then compares against the current top.
                        layer.e = newest
                    }
                }
            }

            2 -> {
                val event = value as B1.g_2
                // The result must be a non-null String. A null or any other type fails the cast
                // before anything is emitted.
                val stored = event.a(P6.B_2.a)
                val buyDiffModelTracker = firstCapture as FlowCollector<Any?>
                buyDiffModelTracker.emit(P6.q_2(stored as String))
            }

            // An empty list makes the finally block emit null downstream.
            3 -> {
                val onStreamFlowUpdate = value as List<*>
                val createStateStream = firstCapture as FlowCollector<Any?>
                try {
                    (secondCapture as R8.h_2).c.ensureActive()
                } catch (e: CancellationException) {
                    // Cancellation is swallowed; the latest item is still emitted.
                } finally {
                    // This runs whether ensureActive() returns, throws a CancellationException (swallowed
                    // above) or throws anything else, which still propagates after the emit.
                    createStateStream.emit(onStreamFlowUpdate.lastOrNull())
                }
            }

            4 -> {
                // U8.c_2 passes its b to firstCapture, and U8.a_2 passes its error to
                // secondCapture. U8.b_2 and a null value produce no call.
                val watchableState = value as U8.e_2?
                if (watchableState is U8.c_2) {
                    (firstCapture as suspend (Any?) -> Any?).invoke(watchableState.b)
                } else if (watchableState is U8.a_2) {
                    (secondCapture as suspend (Any?) -> Any?).invoke(watchableState.error)
                } else if (watchableState is U8.b_2) {
                    // Do nothing
                }
            }

            // Null tasks are skipped. The launcher is started before the model is touched, so if
            // launch throws, neither write below happens.
            5 -> {
                val task = value as Task<*>?
                if (task != null) {
                    (firstCapture as androidx.activity.result.ActivityResultLauncher<Any?>).launch(task, null)
                    // After a launch, "has_launched" is set to true in model.k and model.p_3 is
                    // cleared.
                    val model = (secondCapture as GooglePayLauncherActivity).x()
                    model.k["has_launched"] = true
                    model.p_3.value = null
                }
            }

            // mapper.b is applied to each item, and only its result is emitted.
            6 -> {
                val downstream = firstCapture as FlowCollector<Any?>
                val item = value as i9.b_2
                val mapper = secondCapture as f9.j
                val mapped = mapper.b(item)
                downstream.emit(mapped)
            }

            7, 8 -> {
                handlePair(value as Pair<*, *>)
            }

            // The function in secondCapture converts each value, and its result is emitted
            // downstream in its place.
            9 -> {
                val baseUri = value
                val downstream = firstCapture as FlowCollector<Any?>
                val savedStateProvider = (secondCapture as (Any?) -> Any?).invoke(baseUri)
                downstream.emit(savedStateProvider)
            }

            10 -> {
                val downstream = firstCapture as FlowCollector<Any?>
                val defaultLifecycleObserver = secondCapture as suspend (Any?) -> Any?
                val it = value
                // The side effect is awaited first. If it throws, the value is not forwarded.
                defaultLifecycleObserver.invoke(it)
                downstream.emit(it)
            }

            else -> handleCount((value as Number).toInt())
        }
    }

    /**
     * Called only from emit for ids 7 and 8. Any id other than 7 takes the form-building branch.
     */
    fun handlePair(pair: Pair<*, *>) {
        when (stateId) {
            // firstCapture records whether a U9.q_2 selection has been handled since the last
            // reset.
            7 -> {
                val selection = pair.first as U9.A_2?
                val state = pair.second as n9.q_2?
                when (selection) {
                    is U9.q_2 -> {
                        (firstCapture as Ref.BooleanRef).element = true

                        // Nothing is sent to host.d when state is null or when host.e currently
                        // holds null, even though the flag is already set.
                        if (state != null) {
                            val host = secondCapture as y0_2
                            val releaseOnlyCandidate2 = host.e.getValue() as X7.c_2?
                            if (releaseOnlyCandidate2 != null) {
                                val kind = state.c
                                val branch =
                                    if (kind == null) {
                                        -1
                                    } else {
                                        // The switch map turns the kind's ordinal into a branch
                                        // number. An ordinal that maps to anything other than 1 or
                                        // 2 throws.
                                        n9.p_2.`$SwitchMap$n9$N_2`[kind.ordinal]
                                    }

                                val option = state.a
                                val locked = state.g
                                val hidden =
                                    when (branch) {
                                        -1 -> true
                                        // For example, branch 1 with a non-null option and locked
                                        // false leaves the state visible. A null option or locked
                                        // true hides it.
                                        1 -> option == null || locked
                                        // Branch 2 shows only when state.f is true and the state
                                        // is not locked.
                                        2 -> !state.f || locked
                                        else -> throw androidx.fragment.app.A_2(12, 0)
                                    }

                                val uiState =
                                    if (hidden) {
                                        // A hidden result still reaches host.d, as null.
                                        null
                                    } else {
                                        val current = host.c.getValue() as U9.A_2?
                                        host.f.let {
                                            if (option != null && current != null) {
                                                // Only with both an option and a current selection
                                                // is the SignUpOptionClick callback passed with true; otherwise
                                                // x0_2.a with false.
                                                InlineSignupState(releaseOnlyCandidate2, SignUpOptionClick(27, host, option), true, it)
                                            } else {
                                                InlineSignupState(releaseOnlyCandidate2, x0_2.a, false, it)
                                            }
                                        }
                                    }

                                host.d.invoke(uiState)
                            }
                        }
                    }
                    else -> {
                        (firstCapture as Ref.BooleanRef).let {
                            // Leaving U9.q_2 sends null to host.d once, unless the new selection
                            // is U9.v_2. The flag is cleared in both cases, so repeated non-q_2
                            // selections send nothing more.
                            if (it.element) {
                                if (selection !is U9.v_2) {
                                    (secondCapture as y0_2).d.invoke(null)
                                }
                                it.element = false
                            }
                        }
                    }
                }
            }

            else -> {
                // This branch rebuilds the whole form model on every pair and publishes it through
                // viewModel.k.
                val details = pair.first as M9.a_2?
                val expanded = pair.second as Boolean? ?: false
                // A null details gives empty initial values rather than a call to n7.d_2.n1.
                val initialValues = if (details != null) n7.d_2.n1(details, null) else emptyMap()
                val viewModel = firstCapture as Z_2
                val output = viewModel.k
                // A fresh builder is taken from the provider on each emission, and its scope,
                // string and extra values are reset before use.
                val provided = (secondCapture as inject.Provider).get() as O_2
                val scope = viewModel.viewModelScope
                val builder =
                    (provided as T9.e_2).apply {
                        this.e = scope
                        this.f = ""
                        this.d = null
                    }

                val condensed =
                    if (!expanded) {
                        // Condensed only when not expanded and details has no address line1; a null expanded
                        // counts as false.
                        details?.address?.line1 == null
                    } else {
                        // When expanded is true, the form is never condensed, whatever the address
                        // holds.
                        false
                    }
                val config = viewModel.d.b
                // This reference lets the specs below call navigateToAutocompleteScreen on this
                // view model.
                val onNavigation = X_2(0, viewModel, Z_2::class.java, "navigateToAutocompleteScreen", "navigateToAutocompleteScreen()V", 0)

                val phoneMode = config?.e?.a
                // A missing config or phone mode gives -1, which maps to OPTIONAL.
                val branch =
                    if (phoneMode == null) {
                        -1
                    } else {
                        M9.u_2.`$SwitchMap$M9$o_2`[phoneMode.ordinal]
                    }
                // Branches map as follows: 1 gives HIDDEN, 2 gives OPTIONAL and 3 gives REQUIRED.
                // Any other branch number throws.
                val phoneState =
                    when (branch) {
                        -1 -> G0_2.OPTIONAL
                        1 -> G0_2.HIDDEN
                        2 -> G0_2.OPTIONAL
                        3 -> G0_2.REQUIRED
                        else -> throw androidx.fragment.app.A_2(12, 0)
                    }

                // Condensed forms use Ga.l_2 and the rest use Ga.m_2. Both receive the same config
                // fields, phone state and navigation callback.
                val defaultSpec =
                    if (condensed) {
                        za.c_2(null, Ga.l_2(config?.t, config?.u, phoneState, onNavigation), false, 39)
                    } else {
                        za.c_2(null, Ga.m_2(config?.t, config?.u, phoneState, onNavigation), false, 39)
                    }

                val countries = config?.c
                val restrictedSpec =
                    if (countries != null) {
                        // When config.c is present, the spec is copied with the countries in its
                        // second slot and its other fields kept unchanged.
                        za.c_2(defaultSpec.a, countries, defaultSpec.c, defaultSpec.d, defaultSpec.e, defaultSpec.f)
                    } else {
                        null
                    }
                // The list always holds exactly one spec, restricted when countries exist and
                // default otherwise.
                val specs = CollectionsUtils.n0(restrictedSpec ?: defaultSpec)
                builder.b = m1_2(specs)
                builder.c = initialValues
                q7.f_2.D(CoroutineScope::class.java, builder.e)
                q7.f_2.D(String::class.java, builder.f)

                val fieldSpecs = builder.b
                val values = builder.c
                val extraValues = builder.d
                val merchantName = builder.f
                // The component points its f at itself and takes its remaining fields from the
                // builder, after the builder's b and c were assigned above.
                val component = p.x_2()
                component.f = component
                val module = builder.a
                component.e = module
                component.a = fieldSpecs
                component.b = merchantName
                component.c = values
                component.d = extraValues

                // module.p must be a Context. Only its applicationContext is passed on.
                val context = module.p as Context
                val config2 =
                    s9.t_2(
                        I7.u_2(context.applicationContext),
                        null,
                        values,
                        extraValues,
                        merchantName,
                        xa.b_2.a,
                        E1_2(),
                        false,
                        M9.e_2.w,
                    )
                // The form controller is built from config2, and the field specs are published
                // alongside it through viewModel.k.l.
                val formController = r9.j(config2)
                output.l(M9.N_2(fieldSpecs, formController))
            }
        }
    }

    // Emits START once, the first time the count becomes positive.
    suspend fun handleCount(count: Int) {
        // Zero and negative counts are ignored.
        if (count > 0) {
            val started = firstCapture as Ref.BooleanRef
            // The flag is never reset here. For example, counts 0, 1, 2, 0, 3 emit START exactly
            // once, at 1.
            if (!started.element) {
                started.element = true
                (secondCapture as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
