package hosts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.flow2.DeferredFlow
import host.parentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import lowered.Lowered
import payment.HostStateValue

/** A pane's host: the native bank sheet's view model ([viewModel]) and its state as the pane selects from it ([stateFlow]). */
class HostState(@JvmField val viewModel: U8.x_2) {
    @JvmField
    val stateFlow = HostStateFlow(DeferredFlow(viewModel.webAuth.map { HostStateValue(it) }) { HostStateValue(viewModel.webAuth.value) })
}

/** The host's state: [source] gives the current one, collecting gives each new one. */
class HostStateFlow(@JvmField val source: StateFlow<Any?>) : Flow<Any?> by source

object HostComposables {
    /** The host of the pane being composed: the sheet activity's view model, remembered with it. */
    @JvmStatic
    fun rememberHostState(composer: Composer): HostState = Lowered.value(composer) {
        val viewModel = parentViewModel()
        remember(viewModel) { HostState(viewModel) }
    }
}
