package M8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered

/** An item picked from a pane's list: its text [a]. */
class j(@JvmField val a: String?)

object i_2 {
    /** The defaults of [f]. */
    @JvmField
    val a = i_2

    /** A pane's heading: [title] over [subtitle]. A set bit of [defaults] takes that parameter's default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(title: X8.w_2, subtitle: X8.w_2, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = Lowered.compose(composer) {
        Column(modifier ?: Modifier) {
            Text(title.a, style = MaterialTheme.typography.h6)
            Text(subtitle.a)
        }
    }

    /**
     * A pane's footer button: a spinner while [loading], else [selected]'s text, enabled when
     * [enabled]; [onClick] on a click. Bit 1 of [defaults]: no modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(modifier: Modifier?, loading: Boolean, enabled: Boolean, selected: String?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Button({ onClick() }, (modifier ?: Modifier).fillMaxWidth(), enabled = enabled && !loading) {
                if (loading) CircularProgressIndicator() else Text(selected.orEmpty())
            }
        }
}
