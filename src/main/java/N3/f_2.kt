package N3

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import lowered.Lowered
import text.ResolvableString

object f_2 {
    /** resolve(text). */
    @JvmStatic
    fun I1(text: ResolvableString, composer: Composer): String = Lowered.value(composer) { components.resolve(text) }

    /** The autocomplete's "Enter address manually" button, which calls [onClick]. */
    @JvmStatic
    fun q(onClick: () -> Unit, composer: Composer, changed: Int) = Lowered.compose(composer) {
        TextButton(onClick) { Text("Enter address manually") }
    }

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor), the colours packed. */
    @JvmStatic
    fun N0(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        Lowered.value(composer) {
            androidx.compose.material.SwitchDefaults.colors(
                checkedThumbColor = androidx.compose.ui.graphics.Color(checkedThumb.toULong()),
                checkedTrackColor = androidx.compose.ui.graphics.Color(checkedTrack.toULong()),
                uncheckedThumbColor = androidx.compose.ui.graphics.Color(uncheckedThumb.toULong()),
            )
        }
}
