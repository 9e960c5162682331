package viewstate

import resolvable.ResultCodec

/**
 * The customer sheet's select view: its header, the customer's saved payment methods with the
 * selected one, edit mode, the confirm button and the texts under the list.
 */
class CustomerSheetViewState(
    val headerText: String?,
    val paymentOptionItems: List<Any?>,
    val paymentOption: Any?,
    val isEditing: Boolean,
    val isProcessing: Boolean,
    val primaryButtonVisible: Boolean,
    val primaryButtonLabel: ResultCodec,
    val mandateText: ResultCodec?,
    val errorMessage: ResultCodec?,
    val paymentMethodImageLoader: Any? = null,
    val paymentMethodColorProvider: Any? = null,
) : model.UiState {
    val editMode: Boolean
        get() = isEditing
}

/** What the customer does on the select view; the sheet's view model handles each. */
sealed interface CustomerSheetViewAction {
    object AddPaymentMethod : CustomerSheetViewAction

    class SelectPaymentMethod(@JvmField val paymentMethod: Any?) : CustomerSheetViewAction

    class ModifyPaymentMethod(@JvmField val paymentMethod: Any?) : CustomerSheetViewAction

    class RemovePaymentMethod(@JvmField val paymentMethod: Any?) : CustomerSheetViewAction

    object Confirm : CustomerSheetViewAction

    /** The add view's form values changed. */
    class FormValuesChanged(@JvmField val formValues: Any?) : CustomerSheetViewAction

    /** The add view's payment method type was chosen. */
    class PaymentMethodTypeSelected(@JvmField val code: Any?) : CustomerSheetViewAction

    object PrimaryButtonPressed : CustomerSheetViewAction

    /** The primary button finished its processing. */
    object ProcessingCompleted : CustomerSheetViewAction

    /** Edit mode turned on or off. */
    object EditPressed : CustomerSheetViewAction

    object BackPressed : CustomerSheetViewAction

    /** The state's effect has run. */
    object EffectHandled : CustomerSheetViewAction

    /** The add view's confirm dialog: accepted, or dismissed. */
    object DialogConfirmed : CustomerSheetViewAction

    object DialogDismissed : CustomerSheetViewAction
}
