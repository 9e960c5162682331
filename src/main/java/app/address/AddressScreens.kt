/*
 * Draws the address form's two screens from one AddressViewModel. The form screen reads the
 * published form state and writes each field through its controller. The autocomplete screen reads
 * the same controller, so it sees the country picked on the form. It then saves the chosen address
 * into the model's details and marks the form expanded before popping back.
 */
package app.address

import addressinput.AddressDetails
import addressmodel.PostalAddress
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.forms.ContentLambda
import app.ui.forms.AutocompleteLambda
import app.ui.forms.PredictionViewModel
import app.ui.lambda2.MultiActionLambda
import fields.FieldKey
import kotlinx.coroutines.launch
import forms.FormTextField

/**
 * The address form as SuspendStepper 8 published it: the name, the country among the spec's
 * countries, then the address (condensed: one field that opens the autocomplete screen; expanded:
 * each line), the phone unless hidden, and the save button, which submits (MultiActionLambda 10).
 */
@Composable
fun AddressFormScreen(viewModel: AddressViewModel) {
    // Nothing is drawn until a form state is published.
    val form = viewModel.form.k.state.collectAsState().value ?: return
    // Only the first spec is used. A null or empty spec list also draws nothing.
    val spec = form.a?.a?.firstOrNull() ?: return
    val controller = form.b
    val type = spec.e
    // Each pair is a country code and its display name. The list is recomputed only when the spec
    // changes.
    val countries = remember(spec) { controller.config.a.countries(spec.b) }
    LaunchedEffect(controller) {
        // Runs once per controller. An empty country field gets the first listed code, so a new
        // form starts on that country. With no countries, the field stays empty.
        if (controller.text(FieldKey.COUNTRY).isEmpty()) countries.firstOrNull()?.let { controller.onValueChange(FieldKey.COUNTRY, it.first) }
    }
    val checked = remember { mutableStateOf(false) }
    @Composable
    fun field(key: FieldKey, label: String) = FormTextField(
        controller.text(key), true, Modifier.fillMaxWidth(), { controller.onValueChange(key, it) }, false, false,
        KeyboardOptions.Default, null, { Text(label) }, null, null, null, null,
    )
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Address", style = MaterialTheme.typography.h6)
        field(FieldKey.NAME, "Full name")
        // This toggles the country list. Picking a country writes its code and closes the list
        // again.
        var expanded by remember { mutableStateOf(false) }
        val code = controller.text(FieldKey.COUNTRY)
        // Shows the name whose code matches the field, else the raw code. An unlisted code
        // therefore appears as typed.
        Text("Country: " + (countries.firstOrNull { it.first == code }?.second ?: code), Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(vertical = 16.dp))
        if (expanded) {
            countries.forEach { (country, name) ->
                Text(name, Modifier.fillMaxWidth().clickable { controller.onValueChange(FieldKey.COUNTRY, country); expanded = false }.padding(8.dp))
            }
        }
        if (type is Ga.l_2) {
            Text("Address line 1", Modifier.fillMaxWidth().clickable { type.d() }.padding(vertical = 16.dp))
        } else {
            field(FieldKey.LINE1, "Address line 1")
            field(FieldKey.LINE2, "Address line 2")
            field(FieldKey.CITY, "City")
            field(FieldKey.STATE, "State")
            field(FieldKey.POSTAL_CODE, "Postal code")
        }
        // This screen only changes the label between optional and required. A HIDDEN phone draws
        // no field at all.
        when (type.c) {
            Ga.G0_2.HIDDEN -> Unit
            Ga.G0_2.OPTIONAL -> field(FieldKey.PHONE, "Phone (optional)")
            Ga.G0_2.REQUIRED -> field(FieldKey.PHONE, "Phone")
        }
        // Each tap builds a new kind-10 lambda from the input model, the controller's values and
        // the checkbox state.
        Button({ MultiActionLambda(viewModel.inputModel, controller.values, checked, 10).invoke() }, Modifier.fillMaxWidth()) { Text("Save address") }
    }
}

/**
 * The autocomplete screen (AutocompleteLambda 1 between forms/ContentLambda's bar and row) for the
 * form's country; the place picked, or the query entered by hand, fills the form, expanded.
 */
@Composable
fun AddressAutocompleteScreen(viewModel: AddressViewModel, navController: NavHostController) {
    // The controller is read once rather than collected, so it is null before the form state is
    // published. Every use below allows for that.
    val form = viewModel.form
    val controller = form.k.state.value?.b
    val country = controller?.text(FieldKey.COUNTRY)?.ifEmpty { null }
    // The viewModel initializer runs only when no instance exists yet, so later recompositions
    // keep the first country.
    val autocomplete = viewModel { PredictionViewModel(viewModel.places, country) }
    // A null address only pops back. Otherwise empty name and phone become null, and the checkbox
    // starts unselected.
    autocomplete.onDone = { address: PostalAddress? ->
        if (address != null) {
            form.model.details.value = AddressDetails(controller?.text(FieldKey.NAME)?.ifEmpty { null }, address, controller?.text(FieldKey.PHONE)?.ifEmpty { null }, false)
            form.expanded.value = true
        }
        navController.popBackStack()
    }
    val loading = remember { mutableStateOf(false) }
    val predictions = remember { mutableStateOf<Any?>(null) }
    // Loading is collected in a child coroutine so both flows mirror into local state at once.
    // Both stop when autocomplete changes or the screen leaves composition.
    LaunchedEffect(autocomplete) {
        launch { autocomplete.loading.collect { loading.value = it } }
        autocomplete.predictions.collect { predictions.value = it }
    }
    val requester = remember { FocusRequester() }
    // ContentLambda kind 0 fills the top bar and kind 1 the bottom bar. AutocompleteLambda kind 1
    // gets the query text, the focus requester and both mirrored states.
    Scaffold(
        topBar = { ContentLambda(autocomplete, 0).invoke(currentComposer, 0) },
        bottomBar = { ContentLambda(autocomplete, 1).invoke(currentComposer, 0) },
    ) { padding ->
        AutocompleteLambda(
            autocomplete.textFieldController.text, autocomplete, requester, loading, predictions, null, 1,
        ).invoke(padding, currentComposer, 0)
    }
}
