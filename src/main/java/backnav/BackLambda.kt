package backnav

import androidx.compose.ui.focus.FocusManager

/** A back press: clears the focus (closing the keyboard), then runs [onBack]. */
class BackLambda(private val focusManager: FocusManager, private val onBack: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        onBack()
    }
}
