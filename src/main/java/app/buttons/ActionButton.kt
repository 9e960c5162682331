/*
 * Draws the sheet's primary button through Lowered.compose and passes the caller's click straight
 * through; the colours, shape, change flags and defaults it is given are not used.
 */
package app.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.Lowered

/** The sheet's primary button: [content], or a spinner while [loading]; it takes no click then. */
object ActionButton {
    @JvmStatic
    fun Show(
        onClick: () -> Any?, modifier: Modifier, @Suppress("UNUSED_PARAMETER") colors: Any?, @Suppress("UNUSED_PARAMETER") shape: Any?,
        enabled: Boolean, loading: Boolean, content: (Composer, Int) -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = Lowered.compose(composer) {
        // The button is enabled only when enabled is true and loading is false, so enabled true
        // with loading true gives a disabled button.
        Button({ onClick() }, modifier, enabled && !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else content(currentComposer, 0)
        }
    }
}
