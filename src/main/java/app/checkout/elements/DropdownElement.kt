package app.checkout.elements

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A form's dropdown: the [options] it lists and the one the customer picked. */
class DropdownElement(@JvmField val options: List<String>) {
    @JvmField
    val selection = DropdownSelection()
}

/** The index of the picked option; the first until the customer picks another. */
class DropdownSelection {
    private val index = MutableStateFlow(0)

    val selectedIndex: StateFlow<Int> get() = index

    fun select(index: Int) {
        this.index.value = index
    }
}
