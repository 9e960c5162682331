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

    /**
     * The SDK's annotated text: [text] in [style]; a click on a span annotated with a link hands the
     * link to [onClickableTextClick]. Bits 3-6 of [defaults] take the defaults of the modifier, the
     * annotation styles and the line limits.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(
        text: X8.v_2, onClickableTextClick: (String) -> Unit, style: androidx.compose.ui.text.TextStyle, modifier: androidx.compose.ui.Modifier?,
        annotationStyles: Map<*, *>?, maxLines: Int, minLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        androidx.compose.foundation.text.ClickableText(text.a, if (defaults and 8 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, style) { offset ->
            text.a.getStringAnnotations(offset, offset).firstOrNull()?.let { onClickableTextClick(it.item) }
        }
    }
}
