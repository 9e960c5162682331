// The lambdas of e_2's saved payment method icons (j delete, k edit) under their R8 names.
package ha

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import saved.SavedPaymentMethod

/** Recomposes e_2.DeletePaymentMethodButton (kind 0) or e_2.EditPaymentMethodButton (kind 1) with the captured arguments. */
class w_2(
    private val paymentMethod: SavedPaymentMethod,
    private val action: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = when (kind) {
        0 -> e_2.DeletePaymentMethodButton(paymentMethod, action, composer, updateChangedFlags(changed or 1))
        else -> e_2.EditPaymentMethodButton(paymentMethod, action, composer, updateChangedFlags(changed or 1))
    }
}

/** The initial value of the delete dialog's shown flag: hidden. */
object x_2 {
    @JvmField
    val a: () -> Any = { mutableStateOf<Any?>(false) }
}

/** The edit icon's click: hands the payment method to [editPaymentMethod]. */
class y_2(
    private val editPaymentMethod: (Any?) -> Any?,
    private val paymentMethod: SavedPaymentMethod,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = editPaymentMethod(paymentMethod)
}
