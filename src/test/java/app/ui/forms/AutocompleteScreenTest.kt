/*
 * Drives the address autocomplete UI in a Robolectric activity against a PlacesService read from
 * three fixture places and a PredictionViewModel for "US". Every address the view model reports
 * through onDone is kept in done, in order, so tests can check what a click or back press
 * delivers. The column tests check which places a query lists, which words are bold, and that the
 * clear icon resets both field and list.
 */
package app.ui.forms

import addressmodel.PostalAddress
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import app.autocomplete.Suggestion
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import places.PlacesService

@RunWith(RobolectricTestRunner::class)
class AutocompleteScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Only the first two places contain "Main" in line1. The last two share city, state and postal
     * code, so a query tells them apart only by line1.
     */
    private val places = PlacesService.fromJson(
        """[{"id":"a","line1":"10 Main St","city":"Springfield","state":"IL","postalCode":"62701","country":"US"},
            {"id":"b","line1":"22 Main Station Rd","city":"Dover","state":"DE","postalCode":"19901","country":"US"},
            {"id":"c","line1":"5 Elm St","city":"Dover","state":"DE","postalCode":"19901","country":"US"}]""",
    )
    private val viewModel = PredictionViewModel(places, "US")
    /**
     * onDone is hooked during construction, before any test shows content, so no report is missed.
     */
    private val done = ArrayList<PostalAddress?>().also { list -> viewModel.onDone = { list += it } }

    private fun show(content: @Composable () -> Unit) {
        // Shows the content and settles 10 frames.
        Screens.show(activity, 10, content)
    }

    @Test
    fun predictionRowEntersTheQueryByHandAndTheBarGoesBack() {
        // The query is set before showing, so the manual entry action carries it.
        viewModel.textFieldController.text.value = "10 Main"
        show {
            ContentLambda(viewModel, 0).invoke(currentComposer, 0)
            // Selectors 0 and 1 are composed together, so both the manual entry row and the bar
            // with its Back icon are present.
            ContentLambda(viewModel, 1).invoke(currentComposer, 0)
        }
        // Entering by hand reports an address holding only the country and the query as line1.
        // Back then reports null.
        Screens.click(activity, "Enter address manually")
        Screens.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(PostalAddress(null, "US", "10 Main", null, null, null), null), done)
    }

    /**
     * The suggestions come from a composable, so a test can pass either the live predictions flow
     * or a fixed list.
     */
    private fun column(suggestions: @Composable () -> List<Suggestion>?) = show {
        AutocompleteLambda(
            viewModel.textFieldController.text, viewModel, FocusRequester(), mutableStateOf(false),
            mutableStateOf(suggestions()), null, 0,
        ).invoke(null, currentComposer, 0)
    }

    /** Each shown text that has bold parts, with those parts. */
    private fun boldParts() = Screens.nodes(activity, merged = false).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text ->
            text.text to text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { text.text.substring(it.start, it.end) }
        }
    }.filter { it.second.isNotEmpty() }

    @Test
    fun columnListsTheMatchingPlacesWithTheQueryBoldAndAClickFillsTheAddress() {
        viewModel.textFieldController.text.value = "Main"
        column { viewModel.predictions.collectAsState().value }
        // Place c has no "Main" and is left out. In each listed line the matched word is bold
        // once.
        assertEquals(listOf("10 Main St" to listOf("Main"), "22 Main Station Rd" to listOf("Main")), boldParts())
        Screens.click(activity, "22 Main Station Rd")
        // The expected PostalAddress is city, country, line1, line2, postal code and state,
        // matching place b.
        assertEquals(listOf(PostalAddress("Dover", "US", "22 Main Station Rd", null, "19901", "DE")), done)
    }

    @Test
    fun aQueryShowsTheClearIconWhichEmptiesTheFieldAndTheList() {
        // Starts with an empty query and keeps that screen to compare against after clearing.
        column { viewModel.predictions.collectAsState().value }
        val empty = Screens.describe(activity)
        Screens.type(activity, "Address", "Main")
        // Once a query is typed, the clear icon is the only node with the button role.
        Screens.nodes(activity).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle()
        // Clearing empties the controller's text. The empty screen held just the field label.
        assertEquals(listOf("", "text=Address enabled=true"), listOf(viewModel.textFieldController.text.value) + empty)
        assertEquals(empty, Screens.describe(activity))
    }

    @Test
    fun queryWordsAreMatchedLiterally() {
        // "(" is a regex metacharacter. Matching it literally keeps the query working, and it is
        // bolded like any other word.
        viewModel.textFieldController.text.value = "St ("
        column { listOf(Suggestion("c", "5 Elm St (rear)", "Dover")) }
        assertEquals(listOf("5 Elm St (rear)" to listOf("St", "(")), boldParts())
    }

    @Test
    fun eachMatchIsBoldOnceAndTheTagsStayWhole() {
        // The query's words are found wherever they stand: both copies of "Main" and the single
        // "b", giving three bold parts in text order.
        viewModel.textFieldController.text.value = "Main b"
        column { listOf(Suggestion("d", "Main b Main", "Dover")) }
        assertEquals(listOf("Main b Main" to listOf("Main", "b", "Main")), boldParts())
    }
}
