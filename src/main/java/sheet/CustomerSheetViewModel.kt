package sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.selmenix.PaymentForms
import backend.PaymentsBackend
import customer.CustomerSheetResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import metadata.PaymentMethodMetadata
import metadata.SharedDataDefinition
import model.ContentState
import model.CustomerSheetViewState
import model.EmptyState
import model.LoadingState
import nodes.NamedNode
import payments.PaymentSelection
import sheetstate.PaymentSheetViewState
import v9.h2_2
import viewstate.CustomerSheetViewAction

/**
 * The customer sheet's view model: the customer's saved payment methods from the payments backend, the selected one,
 * edit mode and the add view; each view action changes them, and the sheet ends with [onResult]. The host screen's
 * [stateFlow] lists the same methods (a click selects one, or removes it in edit mode) or the failure to list them.
 */
open class CustomerSheetViewModel(private val onResult: (CustomerSheetResult) -> Any?) : ViewModel() {
    /** The host screen's state: its list and its result as it loads. */
    @JvmField
    val stateFlow: StateFlow<CustomerSheetState> = MutableStateFlow(CustomerSheetState({ "" }, null))

    /** The sheet's view state: its primary button and the screen it shows. */
    @JvmField
    val viewState = MutableStateFlow(PaymentSheetViewState("", false, LoadingState))

    private var methods = emptyList<PaymentsBackend.SavedPaymentMethod>()
    private var selected: String? = null
    private var editing = false
    private var adding = false
    private var addCode = "card"
    private var error: String? = null

    /** The add view's forms (made anew each time it opens), the values typed in the chosen one, and what saving them failed with. */
    private var forms = addForms()
    private var formValues: Map<*, *> = emptyMap<String, String>()
    private var addError: String? = null

    init {
        load()
    }

    private fun load() {
        try {
            methods = PaymentsBackend.listCustomerMethods()
            error = null
        } catch (e: RuntimeException) {
            error = e.message
        }
        if (methods.none { it.id == selected }) selected = methods.firstOrNull()?.id
        publish()
    }

    private fun publish() {
        (stateFlow as MutableStateFlow).value = CustomerSheetState(
            { "" }, selected,
            error?.let { app.async.Fail<Any>(errors.SimpleError(it)) }
                ?: app.async.Success(ViewStateHolder(methods.map { HostSection(it.id, if (editing) "Remove " + it.label else it.label) })),
        )
        viewState.value = when {
            adding -> PaymentSheetViewState(
                "", false,
                ContentState(
                    true, null, addCode, listOf("card", "us_bank_account"), forms.formElements(addCode), null, NamedNode("Save", emptyList()),
                    errorMessage = addError?.let { NamedNode(it, emptyList()) },
                ),
            )
            methods.isEmpty() && error == null -> PaymentSheetViewState("Add a payment method", false, EmptyState("No saved payment methods"))
            else -> PaymentSheetViewState(
                "Confirm", false,
                CustomerSheetViewState(
                    null, methods.map { it.id }, selected, editing, false, false, NamedNode("Confirm", emptyList()), null,
                    error?.let { NamedNode(it, emptyList()) },
                ),
            )
        }
    }

    fun handleViewAction(action: Any?) {
        when (action) {
            is CustomerSheetViewAction.SelectPaymentMethod -> when (val section = action.paymentMethod) {
                is HostSection -> if (editing) return handleViewAction(CustomerSheetViewAction.RemovePaymentMethod(section.id)) else selected = section.id
                else -> selected = section as String?
            }
            is CustomerSheetViewAction.ModifyPaymentMethod -> {
                selected = action.paymentMethod as String?
                editing = false
            }
            is CustomerSheetViewAction.RemovePaymentMethod -> {
                try {
                    PaymentsBackend.detachCustomerMethod(action.paymentMethod as String)
                } catch (e: RuntimeException) {
                    error = e.message
                }
                return load()
            }
            is CustomerSheetViewAction.PaymentMethodTypeSelected -> {
                addCode = action.code as String
                addError = null
            }
            is CustomerSheetViewAction.FormValuesChanged -> formValues = action.formValues as Map<*, *>
            CustomerSheetViewAction.EditPressed -> editing = !editing
            CustomerSheetViewAction.Retry -> return load()
            CustomerSheetViewAction.AddPaymentMethod -> startAdding()
            CustomerSheetViewAction.PrimaryButtonPressed -> when {
                adding -> {
                    try {
                        selected = PaymentsBackend.attachCustomerMethod(addCode, formValues).id
                    } catch (e: RuntimeException) {
                        addError = e.message
                        return publish()
                    }
                    adding = false
                    return load()
                }
                methods.isEmpty() -> startAdding()
                else -> return handleViewAction(CustomerSheetViewAction.Confirm)
            }
            CustomerSheetViewAction.Confirm -> {
                onResult(CustomerSheetResult.Completed(selected))
                return
            }
            CustomerSheetViewAction.BackPressed -> if (adding) adding = false else {
                onResult(CustomerSheetResult.Canceled)
                return
            }
        }
        publish()
    }

    private fun startAdding() {
        adding = true
        forms = addForms()
        addError = null
    }

    fun providePaymentMethodName(code: String?): String = methods.firstOrNull { it.id == code }?.label ?: code.orEmpty()

    companion object {
        /** Makes the view model from a host's [args]. */
        @JvmStatic
        fun factory(args: SheetArgs): ViewModelProvider.Factory = viewModelFactory {
            initializer { CustomerSheetViewModel(args.onResult) }
        }
    }
}

/** The add view's forms over the payment method metadata of the methods it offers, as PaymentHelpers.createLinkInlineState gets them. */
private fun addForms() = PaymentSelectionResolver(
    null,
    PaymentMethodMetadata(
        h2_2(), s9.o_2, true, null, null,
        listOf(SharedDataDefinition(PaymentSelection("card"), PaymentForms.cardElements()), SharedDataDefinition(PaymentSelection("us_bank_account"), PaymentForms.bankAccountElements())),
        emptyMap(),
    ),
    { _, _ -> null }, { it }, null, { null },
)

/** A saved payment method in the host screen's list: its label, or "Remove <label>" in edit mode, where a click removes it. */
class HostSection(@JvmField val id: String, private val text: String) : java.io.Serializable {
    override fun toString() = text
}

/** What a sheet's host hands its view model: where the sheet's result goes. */
class SheetArgs(@JvmField val onResult: (CustomerSheetResult) -> Any?)

/** The screen that hosts a sheet: its [args], and what ends it with an error it cannot show. */
interface SheetHost {
    val args: SheetArgs

    fun onError(error: Any?)

    /** Gives the host screen (the activity the sheet runs in implements it). */
    fun interface Provider {
        fun screen(): SheetHost
    }
}
