package A8

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Keyboard actions of the phone number input: kind 3 (done) clears focus, kind 4 (next) moves it on. */
class n_2(private val focusManager: FocusManager?, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (kind == 3) focusManager?.clearFocus() else focusManager?.moveFocus(FocusDirection.Next)
    }
}
