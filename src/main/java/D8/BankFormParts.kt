/*
 * Holds three Compose lambdas for a bank-account form: b_2 draws the submit button's label inside
 * its row. g_2 and d_2 each keep the arguments of one composable call and make that call again
 * when Compose restarts its scope. Each restart class ignores the changed value passed to invoke.
 * It sends its stored flags, with bit 0 set, through updateChangedFlags.
 */
package D8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import app.checkout.ui.R
import com.bumptech.glide.e_2
import lowered.Lowered

/** The bank form's submit button content ([a]): its label. */
class b_2 private constructor() : (RowScope, Composer, Int) -> Unit {
    /**
     * The row scope and changed value are not read; the label comes from the bank_form_submit
     * string resource.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        Lowered.compose(composer) { Text(stringResource(R.string.bank_form_submit)) }

    /**
     * The constructor is private, so a is the only instance and every caller shares it.
     */
    companion object {
        @JvmField
        val a = b_2()
    }
}

/** Recomposes the bank form's submit footer (e_2.SubmitButton); [kind] 0 is the only one here. */
class g_2(
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: (() -> Any?)?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORing 1 into the captured flags sets bit 0, so a stored 4 becomes 5 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) = e_2.SubmitButton(enabled, loading, onClick, composer, updateChangedFlags(changed or 1))
}

/** Recomposes the bank form's three number fields (e_2.BankAccountFields). */
class d_2(
    private val enabled: Boolean,
    private val routingValue: String?,
    private val routingError: Int?,
    private val onRoutingChange: ((Any?) -> Any?)?,
    private val accountValue: String?,
    private val accountError: Int?,
    private val onAccountChange: ((Any?) -> Any?)?,
    private val confirmValue: String?,
    private val confirmError: Int?,
    private val onConfirmChange: ((Any?) -> Any?)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The arguments keep constructor order: routing, account, then confirm, each as value, error
     * resource id and change callback.
     */
    override fun invoke(composer: Composer, changedArg: Int) = e_2.BankAccountFields(
        enabled, routingValue, routingError, onRoutingChange, accountValue, accountError, onAccountChange,
        confirmValue, confirmError, onConfirmChange, composer, updateChangedFlags(changed or 1),
    )
}
