package app.financial.state

import app.financial.items.SelectableItem
import kotlinx.coroutines.flow.MutableStateFlow

/** Checks or unchecks [item]. */
class ToggleAction(@JvmField val item: SelectableItem, @JvmField val checked: Boolean)

/** The items the customer checked; a toggle adds or removes one. */
class StateStore {
    @JvmField
    val selected = MutableStateFlow<Set<SelectableItem>>(emptySet())

    fun dispatch(action: ToggleAction) {
        selected.value = if (action.checked) selected.value + action.item else selected.value - action.item
    }
}
