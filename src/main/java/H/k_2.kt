// A lambda of e_2.DeletePaymentMethodButton under its R8 name: kind 7 shows the delete dialog, kind 8 hides it.
package H

import androidx.compose.runtime.MutableState

class k_2(private val shown: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        shown.value = kind == 7
        return Unit
    }
}
