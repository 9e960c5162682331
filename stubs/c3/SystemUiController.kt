// Stands for a window's system-UI controller (accompanist's, whose controller class is internal to
// it): sets the status bar's colour on the window, the only member the code calls.
package c3

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/** The controller of [window]'s system bars ([view] is the composition's view). */
class a_2(@Suppress("unused") private val view: View, private val window: Window?) {
    fun setStatusBarColor(color: Color) {
        window?.statusBarColor = color.toArgb()
    }
}

object c_2 {
    /** The colour change for light content: a 30% black scrim over the colour. */
    @JvmField
    val b: (Color) -> Color = { Color(0f, 0f, 0f, 0.3f).compositeOver(it) }
}
