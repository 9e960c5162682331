package forms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import androidx.compose.ui.Modifier
/** A form field's name, which a set of hidden identifiers can leave out. */
data class FieldIdentifier(@JvmField val value: String)

/** A field of a form: its identifier and the controller that draws it. */
interface FormField {
    fun identifier(): FieldIdentifier

    fun controller(): Any?
}

/** A field controller that draws its field; the focus directions say where the IME's next and previous go. */
interface ComposableController {
    fun render(
        enabled: Boolean,
        field: FormField,
        modifier: Modifier?,
        hiddenIdentifiers: Set<Any?>,
        lastFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: Composer,
        changed: Int,
    )
}

/** Recomposes e_2.H, a form field, with the captured arguments. */
class FormFieldRestart(
    private val enabled: Boolean,
    private val field: FormField,
    private val modifier: Modifier?,
    private val hiddenIdentifiers: Set<Any?>?,
    private val lastFieldIdentifier: FieldIdentifier?,
    private val nextFocusDirection: Int,
    private val previousFocusDirection: Int,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.H(
        enabled, field, modifier, hiddenIdentifiers, lastFieldIdentifier, nextFocusDirection, previousFocusDirection,
        composer, updateChangedFlags(changed or 1), defaults,
    )
}
