/*
 * Packs many small deferred actions and factories into one zero-argument function object whose
 * behaviour is picked by kind, with subject and argument cast to whatever that kind needs. invoke
 * is the single entry point. Kinds 0, 1, 3 to 10, 12, 13 and 14 go through runAction and yield
 * Unit, 17 and 18 go through descriptor, and the remaining kinds compute a value directly, such as
 * a state copy, creation extras, inflated view bindings or tables of element names. A field of the
 * wrong type for a kind throws ClassCastException at call time, not at construction.
 */
package app.ui.forms

import Ga.j1_2
import kotlinx.coroutines.flow.MutableStateFlow
import Oa.m1_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import app.paymentsheet.SheetShown
import app.paymentsheet.SheetShownReporter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * subject and argument are stored untyped and cast on each call, so one instance can be invoked
 * repeatedly and each call re-reads any state or flow they point to.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val argument: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Reached from invoke only with kind 17 or 18. Kind 18 falls into the else branch, which
     * builds a descriptor with subject as the serial name, no type parameters and a builder
     * wrapping argument.
     */
    fun descriptor(): Oc.g_2 {
        val argument = this.argument
        val subject = this.subject
        when (kind) {
            17 -> {
                val variant = subject as Qc.w_2
                var descriptor = variant.d as Oc.g_2?
                if (descriptor == null) {
                    val serialName = argument as String
                    val constants = variant.c as Array<Enum<*>>
                    val enumDescriptor = Qc.v_2(serialName, constants.size)
                    descriptor = enumDescriptor
                    for (constant in constants) {
                        enumDescriptor.k(constant.name, false)
                    }
                }
                return descriptor
            }
            else -> return q7.f_2.y(
                subject as String,
                Oc.o_2.d,
                arrayOf<Oc.g_2>(),
                m1_2(argument as Qc.w_2, 9)
            )
        }
    }

    /**
     * Runs the side-effecting kinds that invoke forwards here; kinds 2 and 11 never arrive from
     * invoke. Kind 14, or any kind not listed, falls to the final branch.
     */
    fun runAction() {
        val argument = this.argument
        val subject = this.subject
        when (kind) {
            0 -> {
                val viewModel = subject as PredictionViewModel
                val prediction = argument as Ba.e_2
                // The coroutine runs in the view model's scope, so it is cancelled along with that
                // scope, and this call returns as soon as the coroutine is launched.
                viewModel.viewModelScope.launch(
                    block = PredictionCoroutine(viewModel, prediction, null)
                )
            }
            1 -> {
                val state = subject as V9.e_2
                val item = argument as V9.v_2
                var flow: MutableStateFlow<Any?>
                var value: Any?
                // Retries until the new list is stored atomically
                do {
                    // The list is re-read on each pass, so a concurrent change causes a retry
                    // instead of being overwritten. minusElement drops only the first V9.m_2.a:
                    // with M as that value, [A, M, B] becomes [A, B, item], and [A, B] becomes [A,
                    // B, item].
                    flow = state.d
                    value = flow.value
                } while (!flow.compareAndSet(value, (value as List<Any?>).minusElement(V9.m_2.a).plusElement(item)))
            }
            3 -> {
                (subject as (Any?) -> Any?).invoke(argument as X9.y_2)
            }
            4 -> {
                // Only a Failed status triggers e(); any other status leaves the polling view
                // model untouched.
                if (((argument as State<Any?>).value as ba.PollingState).c == ba.PollingStatus.Failed) {
                    ((subject as PollingActivity).Q.value as ba.PollingViewModel).e()
                }
            }
            5 -> {
                val handler = subject as fa.e_2
                // The id is read from the state when the action runs, not when the action was
                // created.
                val id = ((argument as State<Any?>).value as fa.a_2).a
                val event = fa.d_2(id)
                (handler as fa.x_2).a(event)
            }
            6 -> {
                val interactor = subject as ia.f_2
                val result = L9.Z_2.d(interactor, argument as s9.k_2)
                val current = V9.g_2(result)
                interactor.m.c(current)
            }
            7 -> {
                val controller = subject as G0.G_2?
                controller?.a()
                (argument as () -> Any?).invoke()
            }
            8 -> {
                val work = subject as ha.r_2
                val foreground = (argument as r9.i_2).a
                work.a(app.paymentsheet.PaymentMethodUpdated(foreground))
            }
            9 -> {
                val handler = subject as app.paymentsheet.PaymentMethodListHost
                val item = argument as L9.q_2
                val event = app.paymentsheet.PaymentMethodChosen(item)
                (handler as ha.h_2).a(event)
            }
            10 -> {
                val shown = argument as MutableState<Any?>
                // The flag makes this a once-only report. After the first run sets it to true,
                // later runs do nothing until something else resets it to false.
                if (!(shown.value as Boolean)) {
                    val handler = subject as SheetShownReporter
                    val event = SheetShown.a
                    (handler as ha.s_2).a(event)
                    shown.value = true
                }
            }
            12 -> {
                // Opens the Afterpay info page for the current locale
                val currentLocale = H0.e_2.a.a().b()
                val language = currentLocale.a.a.language
                val lower = language.lowercase(Locale.ROOT)
                val upper = currentLocale.a().uppercase(Locale.ROOT)
                // The lowercase language, an underscore and the uppercase value from
                // currentLocale.a() are passed to B2.m_2.k, and its result fills the single %s
                // placeholder.
                val uri = Uri.parse(
                    String.format(
                        "https://static.afterpay.com/modal/%s.html",
                        B2.m_2.k(lower, "_", upper)
                    )
                )
                // argument must be a Context that can start an activity; startActivity throws when
                // no installed app handles the view intent.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                (argument as Context).startActivity(intent)
            }
            13 -> {
                val launcher = subject as androidx.activity.result.ActivityResultLauncher<Any?>
                val context = argument as Context
                // The card scan screen is launched with an explicit intent and no launch options,
                // and its result comes back through whatever callback registered the launcher.
                launcher.launch(Intent(context, CardScanActivity::class.java), null)
            }
            else -> {
                (subject as (Any?) -> Any?).invoke(argument as j1_2)
            }
        }
    }

    override fun invoke(): Any? {
        val argument = this.argument
        val subject = this.subject
        when (kind) {
            0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14 -> {
                runAction()
                return Unit
            }
            2 -> {
                val state = subject as X9.l_2
                val selection = state.k
                // The previous selection is carried over only when it is a U9.v_2; any other
                // selection becomes null in the new state, while argument takes the third
                // constructor position.
                val viewEffect = if (selection is U9.v_2) selection else null
                return X9.C_2(
                    state.a,
                    state.b,
                    argument as W9.a_2,
                    state.d,
                    state.e,
                    state.f,
                    state.g,
                    state.h,
                    state.c,
                    viewEffect,
                    state.j,
                    state.i
                )
            }
            11 -> {
                // The producer's result wins. The fragment's V().defaultViewModelCreationExtras is used when there is no
                // producer or it returns null.
                val producer = subject as (() -> Any?)?
                if (producer != null) {
                    val extras = producer.invoke() as androidx.lifecycle.viewmodel.CreationExtras?
                    if (extras != null) {
                        return extras
                    }
                }
                return (argument as androidx.fragment.app.C_2).V().defaultViewModelCreationExtras
            }
            15 -> {
                val inflater = LayoutInflater.from(subject as Context)
                val parent = argument as Oa.K_2?
                    ?: throw NullPointerException("parent")
                // The layout is inflated straight into parent, and the binding returned by
                // h8.f_2.b is built from that same parent.
                inflater.inflate(2131492998, parent)
                return h8.f_2.b(parent)
            }
            16 -> {
                val inflater = LayoutInflater.from(subject as Context)
                val widget = argument as ShippingInfoWidget?
                    ?: throw NullPointerException("parent")
                inflater.inflate(2131492995, widget)
                // Holds the ID looked up last, so a missing view can be named
                var missingId = 2131296454
                // Each lookup runs only after the previous one succeeded. The first null leaves
                // the block, so the thrown message names the ID set just before that lookup. A
                // view of the wrong type throws ClassCastException instead.
                run {
                    val countryLayout = Ga.e_2.U0(widget, 2131296454) as CountryTextInputLayout? ?: return@run
                    missingId = 2131296524
                    val text1 = Ga.e_2.U0(widget, 2131296524) as StripeEditText? ?: return@run
                    missingId = 2131296525
                    val text2 = Ga.e_2.U0(widget, 2131296525) as StripeEditText? ?: return@run
                    missingId = 2131296527
                    val text3 = Ga.e_2.U0(widget, 2131296527) as StripeEditText? ?: return@run
                    missingId = 2131296530
                    val text4 = Ga.e_2.U0(widget, 2131296530) as StripeEditText? ?: return@run
                    missingId = 2131296531
                    val text5 = Ga.e_2.U0(widget, 2131296531) as StripeEditText? ?: return@run
                    missingId = 2131296533
                    val text6 = Ga.e_2.U0(widget, 2131296533) as StripeEditText? ?: return@run
                    missingId = 2131296534
                    val text7 = Ga.e_2.U0(widget, 2131296534) as StripeEditText? ?: return@run
                    missingId = 2131296909
                    val layout1 = Ga.e_2.U0(widget, 2131296909) as TextInputLayout? ?: return@run
                    missingId = 2131296910
                    val layout2 = Ga.e_2.U0(widget, 2131296910) as TextInputLayout? ?: return@run
                    missingId = 2131296912
                    val layout3 = Ga.e_2.U0(widget, 2131296912) as TextInputLayout? ?: return@run
                    missingId = 2131296915
                    val layout4 = Ga.e_2.U0(widget, 2131296915) as TextInputLayout? ?: return@run
                    missingId = 2131296916
                    val layout5 = Ga.e_2.U0(widget, 2131296916) as TextInputLayout? ?: return@run
                    missingId = 2131296918
                    val layout6 = Ga.e_2.U0(widget, 2131296918) as TextInputLayout? ?: return@run
                    missingId = 2131296919
                    val layout7 = Ga.e_2.U0(widget, 2131296919) as TextInputLayout? ?: return@run
                    // Reached only when all fifteen views were found. The binding holds the widget
                    // itself plus each view in lookup order.
                    return h8.e_2(
                        widget, countryLayout, text1, text2,
                        text3, text4, text5, text6, text7,
                        layout1, layout2, layout3, layout4,
                        layout5, layout6, layout7
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + widget.resources.getResourceName(missingId)
                )
            }
            17, 18 -> return descriptor()
            19 -> {
                val descriptor = subject as Oc.g_2
                val json = argument as Rc.b_2
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when json.a.m is set and the descriptor's kind is
                // Oc.m_2.a. Otherwise aliases are registered as given, and the element name only
                // under the json's naming strategy, when it has one.
                val lowercaseNames = json.a.m && descriptor.c() == Oc.m_2.a
                // strategy is consulted only when names are not lowercased, and only for the
                // element's own name, never for aliases.
                val strategy = Sc.p_2.d(descriptor, json)
                val count = descriptor.d()
                for (index in 0 until count) {
                    val annotations = descriptor.h(index) as Iterable<*>
                    val matches = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is Rc.w_2) {
                            matches.add(annotation)
                        }
                    }
                    // Aliases count only when exactly one Rc.w_2 annotation is present. With none,
                    // or with two or more, singleOrNull gives null and no aliases are added.
                    val jsonNames = matches.singleOrNull() as Rc.w_2?
                    if (jsonNames != null) {
                        val aliases: Array<out String>? = jsonNames.names
                        if (aliases != null) {
                            for (alias in aliases) {
                                var name = alias
                                if (lowercaseNames) {
                                    name = name.lowercase(Locale.ROOT)
                                }
                                // Aliases are registered before the element's own name, each
                                // mapped to the element's index.
                                Sc.p_2.a(map, descriptor, name, index)
                            }
                        }
                    }
                    val lowercased = if (lowercaseNames) {
                        descriptor.e(index).lowercase(Locale.ROOT)
                    } else {
                        // When there is no strategy this is null and the element's own name is not
                        // added, so such an element can be found only through its aliases.
                        strategy?.serialNameForJson(descriptor, index, descriptor.e(index))
                    }
                    if (lowercased != null) {
                        Sc.p_2.a(map, descriptor, lowercased, index)
                    }
                }
                // An empty result is returned as emptyMap() rather than the new map.
                return if (map.isEmpty()) emptyMap() else map
            }
            else -> {
                val descriptor = subject as Oc.g_2
                val count = descriptor.d()
                // The array has one slot per element, so slot i holds the strategy's name for
                // element i, and a count of zero gives an empty array.
                val names = arrayOfNulls<String>(count)
                // Each element's name as the naming strategy in argument gives it.
                val strategy = argument as kotlinx.serialization.json.JsonNamingStrategy
                for (index in 0 until count) {
                    names[index] = strategy.serialNameForJson(descriptor, index, descriptor.e(index))
                }
                return names
            }
        }
    }
}
