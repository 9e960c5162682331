// A lambda of e_2.DeletePaymentMethodButton under its R8 name: the delete dialog's confirm, which hides the dialog and
// deletes the payment method.
package y

import androidx.compose.runtime.MutableState
import saved.SavedPaymentMethod

class t0_2(
    private val shown: MutableState<Any?>,
    private val deletePaymentMethod: (Any?) -> Any?,
    private val paymentMethod: SavedPaymentMethod,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        deletePaymentMethod(paymentMethod)
    }
}
