package app.selmenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import host.Screens
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sheet.CustomerSheetState
import sheet.CustomerSheetViewModel
import sheet.SheetArgs
import sheet.SheetHost

@RunWith(RobolectricTestRunner::class)
class SheetHostScreenTest {
    class Host : ComponentActivity(), SheetHost, SheetHost.Provider {
        override val args = SheetArgs { it }
        override fun onError(error: Any?) {}
        override fun screen() = this
    }

    private val methods = app.async.Success(q8.o_2(listOf("Visa 4242", "Bank 6789")))

    private fun shown(screen: @Composable () -> Unit): List<String> {
        Screens.reviveDispatcher()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent { screen() }
        Screens.settle(10)
        @Suppress("UNCHECKED_CAST")
        val state = ViewModelProvider(activity)[CustomerSheetViewModel::class.java].stateFlow as MutableStateFlow<CustomerSheetState>
        state.value = CustomerSheetState({ "" }, "card", methods)
        Screens.settle(10)
        return Screens.describe(activity)
    }

    @Test
    fun sheetHostScreenShowsTheSameHostScreenAsSelmeNixScreen() {
        val host = shown { ChallengeUtils.SheetHostScreen(currentComposer, 0) }
        assertTrue(host.toString(), host.containsAll(listOf("text=Visa 4242 enabled=true", "text=Bank 6789 enabled=true")))
        assertEquals(shown { SelmeNixScreen(currentComposer, 0) }, host)
    }
}
