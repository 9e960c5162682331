package paymentui

import paymentsheet.PaymentSheetScreen

/** The primary button's state: its [label] and what a click does. */
class ButtonState(@JvmField val label: String, @JvmField val onClick: () -> Any?)

/** The look of a form field. */
enum class ContentStyle { Default, Custom }

/** The sheet's payment options: [items] by name, [selectedIndex] marked (-1: none). */
class PaymentOptionsState(@JvmField val items: List<String>, @JvmField val selectedIndex: Int)

/** The primary button finished processing: the screen is told. */
class ClickLambda(private val screen: PaymentSheetScreen, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        screen.viewModel.onProcessingCompleted()
    }
}
