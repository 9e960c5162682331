package pane.ui

import O8.PaneDetails
import O8.PaneItems
import O8.PaneManifest
import O8.ListPane
import O8.TextPane
import O8.PaneResponse
import app.async.Async
import app.async.Uninitialized
import backend.PaymentsBackend
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Asks the payments backend for the session's manifest and a pane's texts. */
class PaneRepository {
    suspend fun fetchPane(request: Any): PaneResponse {
        val manifest = PaymentsBackend.paneManifest()
        val pane = PaymentsBackend.pane(if (request == o8.D_2.a) "alternate" else "next")
        val details = pane?.let {
            if (it.items == null) PaneDetails(TextPane(it.title, it.subtitle, it.primaryButton, it.secondaryButton), null)
            else PaneDetails(null, ListPane(it.title, PaneItems(it.items), it.primaryButton, it.secondaryButton, it.note, it.footnote))
        }
        return PaneResponse(PaneManifest(manifest.businessName, manifest.testMode, manifest.disclosure), details)
    }
}

/** The sheet's DI graph: what a pane's view model is built from; [next] hands the sheet a next (or alternate) pane of its own kinds, false for a generic one. */
class PaneGraph(val repository: PaneRepository = PaneRepository(), val tracker: Any = k8.z_2(), val next: (Boolean) -> Boolean = { false })

/** The sheet's DI component, holding its [graph]. */
class PaneComponent(val graph: PaneGraph = PaneGraph())

/** The generic pane's state: its payload, being fetched or there or failed. */
data class PaneViewState(val payload: Async<PanePayload> = Uninitialized)

/** The generic pane's view model: it loads the pane's payload once, and again on each retry. */
class PaneViewModel(
    val repository: PaneRepository,
    val tracker: Any,
    private val pane: String,
    var args: PaneArgs,
    private val sheetNext: (Boolean) -> Boolean = { false },
) : ViewModel() {
    val stateFlow = MutableStateFlow(PaneViewState())

    init {
        runUpdate(PaneStateUpdate(this, 1))
    }

    fun currentPane(): String = pane

    fun runUpdate(update: PaneStateUpdate) {
        viewModelScope.launch { update() }
    }

    /** The primary button goes on to the session's next pane. */
    fun onPrimaryClick() = open(PaneArgs(alternate = false))

    /** The secondary button goes to the alternate pane. */
    fun onSecondaryClick() = open(PaneArgs(alternate = true))

    private fun open(next: PaneArgs) {
        // A pane of the sheet's own kinds (prepane, manual entry, success) is the sheet's to show.
        if (sheetNext(next.alternate)) return
        args = next
        runUpdate(PaneStateUpdate(this, 1))
    }

    companion object {
        /** Builds the pane's view model from the sheet's [graph]; [arguments] name the pane ("pane") and whether it is the alternate one. */
        fun factory(graph: PaneGraph, arguments: Bundle?): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaneViewModel(graph.repository, graph.tracker, arguments?.getString("pane") ?: "", PaneArgs(arguments?.getBoolean("alternate") ?: false), graph.next)
            }
        }
    }
}

/** A change of the pane's state; kind 1 (re)loads the payload: loading, then the payload or the error. */
class PaneStateUpdate(private val viewModel: PaneViewModel, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 1) {
            viewModel.stateFlow.value = PaneViewState(app.async.Loading())
            viewModel.stateFlow.value = PaneViewState(runCatching { PaneStateLoader(viewModel.args, viewModel)() }
                .fold({ app.async.Success(it) }, { app.async.Fail(it) }))
        }
    }
}
