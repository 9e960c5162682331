package app.ui.forms

import addressmodel.PostalAddress
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.autocomplete.Suggestion
import forms.FormFieldController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import places.PlacesService
import kotlin.coroutines.Continuation

/** The autocomplete's view model under the name AutocompleteLambda gives it. */
typealias AutocompleteViewModel = PredictionViewModel

/** DeferredAction kind 0, the suggestion click, under the name AutocompleteLambda gives it. */
typealias SuggestionClickLambda = DeferredAction

/**
 * The address autocomplete (M9.I_2: its query field [k], with the clear icon, is [textFieldController]):
 * the query typed asks [places] for the matching places in [country]; a suggestion picked is looked
 * up for its whole address.
 */
class PredictionViewModel(private val places: PlacesService, private val country: String?) : M9.I_2() {
    @JvmField
    val textFieldController: FormFieldController = k

    /** The places that match the query; null while the query is blank. */
    @JvmField
    val predictions = MutableStateFlow<List<Suggestion>?>(null)

    /** Whether a picked place is being looked up. */
    @JvmField
    val loading = MutableStateFlow(false)

    /** Where the screen ends: the address picked or typed, null when the customer went back. */
    @JvmField
    var onDone: ((PostalAddress?) -> Unit)? = null

    init {
        viewModelScope.launch {
            snapshotFlow { textFieldController.text.value }.collect { query ->
                predictions.value = if (query.isBlank()) null else places.findAutocompletePredictions(query, country)
                    .map { Suggestion(it.id, it.line1, it.secondaryText) }
            }
        }
    }

    /** Looks up the whole address of [suggestion] and ends the screen with it. */
    suspend fun selectPrediction(suggestion: Suggestion) {
        loading.value = true
        val place = places.fetchPlace(suggestion.placeId)
        loading.value = false
        onDone?.invoke(place?.let { PostalAddress(it.city, it.country, it.line1, null, it.postalCode, it.state) })
    }

    /** Ends the screen with nothing picked. */
    fun onBack() {
        onDone?.invoke(null)
    }

    /** Ends the screen with the query as the address's first line, for the customer to finish. */
    fun onEnterManually() {
        onDone?.invoke(PostalAddress(null, country, textFieldController.text.value, null, null, null))
    }
}

/** The suggestion click's work (DeferredAction 0): [viewModel] selects [prediction]. */
@Suppress("UNUSED_PARAMETER")
class PredictionCoroutine(
    private val viewModel: PredictionViewModel,
    private val prediction: Suggestion,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectPrediction(prediction)
}

/** The autocomplete screen's actions that ContentLambda draws: kind 0 goes back, any other enters the address by hand. */
class PredictionContent(private val host: PredictionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) host.onBack() else host.onEnterManually()
}
