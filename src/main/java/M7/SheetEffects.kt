// e_2.l's effects and restart under their R8 names: the modal sheet is shown once composed, and the
// status bar takes the scrim's colour at the animated alpha while the sheet is expanded.
package M7

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Shows the sheet of [state] if it starts hidden. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun a_2(state: Ha.p_2, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (state.a.currentValue == ModalBottomSheetValue.Hidden) state.a.show()
}

/** Sets the status bar to the scrim colour of [style] at the alpha [alpha] has now. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun b_2(controller: c3.a_2, style: q7.SheetStyle, alpha: State<Float>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    controller.setStatusBarColor(Color(style.c.toULong()).copy(alpha = alpha.value))
}

/** Clears the status bar's colour once the sheet leaves the composition. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun c_2(controller: c3.a_2, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    try {
        awaitCancellation()
    } finally {
        controller.setStatusBarColor(Color.Transparent)
    }
}

/** Recomposes the modal sheet (e_2.l) with its captured arguments. */
class d_2(
    private val state: Ha.p_2,
    private val modifier: androidx.compose.ui.Modifier?,
    private val onDismissed: () -> Any?,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        e_2.l(state, modifier, onDismissed, content, composer, updateChangedFlags(changed or 1), defaults)
}
