/*
 * Checks that FetchDataCoroutine starts a text-input session for a focused LegacyTextFieldState
 * only after the writable state turns true, and stops that session when its coroutine is
 * cancelled. A PlatformTextInputService that records its calls is wrapped in a real
 * TextInputService, so the sessions list shows each start and stop in order. The test advances the
 * coroutine scheduler by hand with runCurrent and pushes snapshot writes with
 * sendApplyNotifications, so each assertion sees a settled state.
 */
package app.ui.screen

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchDataCoroutineTest {
    /**
     * Each startInput is recorded as "start " plus the initial text, and each stopInput as "stop".
     * The other callbacks do nothing, so the list holds only session boundaries.
     */
    private class Keyboard : PlatformTextInputService {
        val sessions = ArrayList<String>()
        override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) {
            sessions += "start ${value.text}"
        }
        override fun stopInput() { sessions += "stop" }
        override fun showSoftwareKeyboard() {}
        override fun hideSoftwareKeyboard() {}
        override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
    }

    @Test
    fun sessionStartsOnceTheFocusedFieldIsWritableAndEndsWithTheEffect() = runTest {
        val keyboard = Keyboard()
        val text = TextDelegate(AnnotatedString(""), TextStyle.Default, density = Density(1f), fontFamilyResolver = createFontFamilyResolver(RuntimeEnvironment.getApplication()))
        // The RecomposeScope ignores invalidation. Focus is set before the effect runs, which
        // leaves the writable flag as the only thing holding the session back.
        val field = LegacyTextFieldState(text, object : RecomposeScope { override fun invalidate() {} }, null).apply { hasFocus = true }
        val writable = mutableStateOf(false)
        // The value FetchDataCoroutine returns is invoked with the launched coroutine's scope, so
        // cancelling effect also ends whatever it started in that scope.
        val effect = launch {
            FetchDataCoroutine(field, writable, TextInputService(keyboard), TextFieldValue("4242"), ImeOptions.Default, OffsetMapping.Identity)(this)
        }
        // Runs the new coroutine up to its first suspension. Because writable is still false, no
        // session may have started yet.
        runCurrent()
        assertEquals(emptyList<String>(), keyboard.sessions)
        writable.value = true
        // writable was changed outside any composition, so snapshot observers only see that global
        // write once apply notifications are sent.
        Snapshot.sendApplyNotifications()
        runCurrent()
        assertEquals(listOf("start 4242"), keyboard.sessions)
        // Cancelling the job must end the session: the expected list keeps the earlier start and
        // adds exactly one stop.
        effect.cancel()
        runCurrent()
        assertEquals(listOf("start 4242", "stop"), keyboard.sessions)
    }
}
