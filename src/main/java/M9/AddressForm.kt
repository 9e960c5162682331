package M9

import addressinput.AddressDetails
import addressinput.AddressInputModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.SuspendStepper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The address details under their R8 name. */
typealias a_2 = AddressDetails

/** How the phone number field shows: hidden, optional or required. */
enum class o_2 { HIDDEN, OPTIONAL, REQUIRED }

/** The address sheet's extra fields: the phone number's mode [a]. */
class AdditionalFields(@JvmField val a: o_2?)

/**
 * The address sheet's configuration: the starting [address], the countries offered [c] (all when
 * null), the extra fields [e], the places key [t] and the countries with autocomplete [u].
 */
class AddressConfiguration(
    @JvmField val address: AddressDetails?,
    @JvmField val c: Set<String>?,
    @JvmField val e: AdditionalFields?,
    @JvmField val t: String?,
    @JvmField val u: Set<String>?,
)

/** The address sheet's arguments: its configuration [b]. */
class AddressArgs(@JvmField val b: AddressConfiguration?)

/** The address sheet's component: the context [p] its forms are built in. */
class AddressComponent(@JvmField val p: Any)

/** The address form component's builder, as the provider gives it. */
interface O_2

/** The address form: its layout [a] and the controller of its fields [b]. */
class N_2(@JvmField val a: za.m1_2?, @JvmField val b: r9.j)

/** Where the address form is published: [state], set by [l]. */
class FormOutput {
    @JvmField
    val state = MutableStateFlow<N_2?>(null)

    fun l(form: N_2) {
        state.value = form
    }
}

/**
 * The address form's view model: [d] the sheet's arguments, [model] the form's details and
 * navigator. The details and whether the form is expanded make its form anew (SuspendStepper 8,
 * the form component from [formProvider]), published in [k].
 */
class Z_2(@JvmField val d: AddressArgs, @JvmField val model: AddressInputModel, formProvider: inject.Provider) : ViewModel() {
    @JvmField
    val k = FormOutput()

    /** Whether the form shows each line of the address; null until the customer chose. */
    @JvmField
    val expanded = MutableStateFlow<Boolean?>(null)

    init {
        if (model.details.value == null) model.details.value = d.b?.address
        viewModelScope.launch {
            combine(model.details, expanded) { details, expanded -> Pair(details, expanded) }.collect(SuspendStepper(8, this@Z_2, formProvider))
        }
    }

    fun navigateToAutocompleteScreen() {
        model.navigator.navigationController?.navigate("Autocomplete")
    }
}

/** A reference to [Z_2.navigateToAutocompleteScreen] on a given receiver. */
class X_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as Z_2).navigateToAutocompleteScreen()
}

/** The kind of form the address spec builds (its transform's [w]: the shipping address). */
enum class e_2 { w }
