package app.popup

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A button's click: while [enabled], the keyboard that [view] shows is hidden and [onClick] runs;
 * [anchor] is the button's configuration.
 */
@Suppress("UNUSED_PARAMETER")
class DropdownController(anchor: Any?, private val enabled: Boolean, private val view: View, private val onClick: () -> Any?) : () -> Unit {
    override fun invoke() {
        if (!enabled) return
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
        onClick()
    }
}
