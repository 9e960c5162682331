package sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import backend.PaymentsBackend
import customer.CustomerSheetResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.ContentState
import model.CustomerSheetViewState
import model.EmptyState
import model.LoadingState
import nodes.NamedNode
import sheetstate.PaymentSheetViewState
import viewstate.CustomerSheetViewAction

/**
 * The customer sheet's view model: the customer's saved payment methods from the payments backend, the selected one,
 * edit mode and the add view; each view action changes them, and the sheet ends with [onResult].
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
        viewState.value = when {
            adding -> PaymentSheetViewState(
                "Save", false,
                ContentState(true, null, addCode, listOf("card", "us_bank_account"), emptyList(), null, NamedNode("Save", emptyList())),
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
            is CustomerSheetViewAction.SelectPaymentMethod -> selected = action.paymentMethod as String?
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
            is CustomerSheetViewAction.PaymentMethodTypeSelected -> addCode = action.code as String
            CustomerSheetViewAction.EditPressed -> editing = !editing
            CustomerSheetViewAction.Retry -> return load()
            CustomerSheetViewAction.AddPaymentMethod -> adding = true
            CustomerSheetViewAction.PrimaryButtonPressed -> when {
                adding -> {
                    selected = PaymentsBackend.attachCustomerMethod(addCode).id
                    adding = false
                    return load()
                }
                methods.isEmpty() -> adding = true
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

    fun providePaymentMethodName(code: String?): String = methods.firstOrNull { it.id == code }?.label ?: code.orEmpty()

    companion object {
        /** Makes the view model from a host's [args]. */
        @JvmStatic
        fun factory(args: SheetArgs): ViewModelProvider.Factory = viewModelFactory {
            initializer { CustomerSheetViewModel(args.onResult) }
        }
    }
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
