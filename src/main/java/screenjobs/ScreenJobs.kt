package screenjobs

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/** The top bar's back: hides the keyboard, then goes back. */
class BackJob(
    private val keyboard: SoftwareKeyboardController?,
    private val backDispatcher: OnBackPressedDispatcher?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboard?.hide()
        backDispatcher?.onBackPressed()
    }
}

/** The top bar's close: hides the keyboard, then runs [callback]. */
class CallbackJob(
    private val keyboard: SoftwareKeyboardController?,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboard?.hide()
        callback()
    }
}
