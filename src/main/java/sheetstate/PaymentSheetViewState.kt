package sheetstate

import model.LoadingState
import model.UiState
import paymentui.ButtonState

/** The sheet's view state: the primary button's label, whether the sheet is processing, and the [screen] it shows. */
open class PaymentSheetViewState @JvmOverloads constructor(
    @JvmField val primaryButtonLabel: String,
    private val processing: Boolean,
    @JvmField val screen: UiState = LoadingState,
) {
    /** The primary button with this label, clicking [onClick]; none for a blank label (a screen that has its own button). */
    fun buttonState(onClick: () -> Any?): ButtonState? = if (primaryButtonLabel.isBlank()) null else ButtonState(primaryButtonLabel, onClick)

    fun isProcessing(): Boolean = processing
}
