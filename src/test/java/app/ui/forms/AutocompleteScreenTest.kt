package app.ui.forms

import addressmodel.PostalAddress
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    private val places = PlacesService.fromJson(
        """[{"id":"a","line1":"10 Main St","city":"Springfield","state":"IL","postalCode":"62701","country":"US"},
            {"id":"b","line1":"22 Main Station Rd","city":"Dover","state":"DE","postalCode":"19901","country":"US"},
            {"id":"c","line1":"5 Elm St","city":"Dover","state":"DE","postalCode":"19901","country":"US"}]""",
    )
    private val viewModel = PredictionViewModel(places, "US")
    private val done = ArrayList<PostalAddress?>().also { list -> viewModel.onDone = { list += it } }

    private fun show(content: @Composable () -> Unit) {
        Screens.reviveDispatcher()
        activity.setContent(content = content)
        Screens.settle(10)
    }

    @Test
    fun predictionRowEntersTheQueryByHandAndTheBarGoesBack() {
        viewModel.textFieldController.text.value = "10 Main"
        show {
            ContentLambda(viewModel, 0).invoke(currentComposer, 0)
            ContentLambda(viewModel, 1).invoke(currentComposer, 0)
        }
        Screens.click(activity, "Enter address manually")
        Screens.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(PostalAddress(null, "US", "10 Main", null, null, null), null), done)
    }
}
