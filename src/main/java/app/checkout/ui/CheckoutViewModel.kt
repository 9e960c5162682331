package app.checkout.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import resolvable.ResultCodec

/**
 * The checkout screen's view model. [stateFlow] holds what the screen shows and [eventFlow] its
 * one-off events; the Observe*Coroutines hand each to [onCollected] (mode 0 a state, 1 an event,
 * 2 a state's effects). A session reset runs [block] on the state and shows its progress in
 * [statusFlow] and its error, if any, in [errorFlow].
 */
class CheckoutViewModel(
    initialState: Any?,
    val block: suspend (Any?) -> Throwable?,
    val onCollected: suspend (mode: Int, value: Any?) -> Unit,
) {
    val stateFlow = MutableStateFlow(initialState)
    val eventFlow = MutableSharedFlow<Any?>()
    val statusFlow = MutableStateFlow(SessionStatus.Idle)
    val errorFlow = MutableStateFlow<ResultCodec?>(null)
}

enum class SessionStatus { Idle, Removing }
