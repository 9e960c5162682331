package content

import resolvable.ResultCodec

/**
 * The add-payment-method view's state: its form and the payment methods it offers; the save button's label, whether it
 * is enabled and processing; the error, the footer text (above the button or below it) and the confirm dialog.
 */
class ContentState(
    @JvmField val enabled: Boolean,
    @JvmField val formArguments: Any?,
    @JvmField val paymentMethodCode: String,
    @JvmField val supportedPaymentMethods: List<String>,
    @JvmField val formElements: List<Any?>,
    @JvmField val bankAccountArguments: Any?,
    @JvmField val buttonLabel: ResultCodec,
    @JvmField val buttonState: Boolean = true,
    @JvmField val isProcessing: Boolean = false,
    @JvmField val errorMessage: ResultCodec? = null,
    @JvmField val footerText: ResultCodec? = null,
    @JvmField val footerAboveButton: Boolean = false,
    @JvmField val showConfirmDialog: Boolean = false,
) : model.UiState
