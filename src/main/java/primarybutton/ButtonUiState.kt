package primarybutton

import kotlinx.coroutines.flow.StateFlow

/** What the primary button shows: the flow of its button state. */
class ButtonUiState(private val state: StateFlow<*>) {
    fun stateFlow(): StateFlow<*> = state
}
