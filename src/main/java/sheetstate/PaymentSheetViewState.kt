package sheetstate

import paymentui.ButtonState

/** The sheet's view state: the primary button's label and whether the sheet is processing. */
open class PaymentSheetViewState(@JvmField val primaryButtonLabel: String, private val processing: Boolean) {
    /** The primary button with this label, clicking [onClick]. */
    fun buttonState(onClick: () -> Any?): ButtonState = ButtonState(primaryButtonLabel, onClick)

    fun isProcessing(): Boolean = processing
}
