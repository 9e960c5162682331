package app.checkout.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.checkout.ui.PaymentMethodActionLambda
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lowered.Lowered

/** A form's dropdown: the [options] it lists and the one the customer picked. */
class DropdownElement(@JvmField val options: List<String>) : ComposableController {
    @JvmField
    val selection = DropdownSelection()

    /** Shows the picked option; a click opens the list, and picking an option closes it and selects that one. */
    override fun render(
        enabled: Boolean, field: FormField, modifier: Modifier?, hiddenIdentifiers: Set<Any?>, lastFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int, previousFocusDirection: Int, composer: Composer, changed: Int,
    ) = Lowered.compose(composer) {
        val expanded = remember { mutableStateOf(false) }
        val selected = selection.selectedIndex.collectAsState().value
        Box(modifier ?: Modifier) {
            Text(options[selected], Modifier.clickable(enabled) { expanded.value = true })
            DropdownMenu(expanded.value, { expanded.value = false }) {
                options.forEachIndexed { index, option ->
                    val pick = PaymentMethodActionLambda(this@DropdownElement, index, expanded)
                    DropdownMenuItem({ pick() }) { Text(option) }
                }
            }
        }
    }
}

/** The index of the picked option; the first until the customer picks another. */
class DropdownSelection {
    private val index = MutableStateFlow(0)

    val selectedIndex: StateFlow<Int> get() = index

    fun select(index: Int) {
        this.index.value = index
    }
}
