package N3

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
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

    /** The pane's title. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun C0(changed: Int, composer: Composer, title: String) = Lowered.compose(composer) {
        Text(title, style = androidx.compose.material.MaterialTheme.typography.h5)
    }

    /** The pane's subtitle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n0(changed: Int, composer: Composer, subtitle: String) = Lowered.compose(composer) { Text(subtitle) }

    /**
     * The pane's heading when [visible]: its text (small when the heading says so),
     * focusable through [focus] while [enabled], with a spinner while [loading].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(visible: Boolean, heading: Ga.PaneHeading, enabled: Boolean, loading: Boolean, focus: androidx.compose.ui.focus.FocusRequester, composer: Composer, changed: Int) =
        Lowered.compose(composer) {
            if (visible) {
                androidx.compose.foundation.layout.Row {
                    val text = androidx.compose.ui.res.stringResource(heading.text.id)
                    val typography = androidx.compose.material.MaterialTheme.typography
                    Text(
                        text,
                        androidx.compose.ui.Modifier.focusRequester(focus).focusable(enabled),
                        style = if (heading.small) typography.body2 else typography.subtitle1,
                    )
                    if (loading) androidx.compose.material.CircularProgressIndicator(androidx.compose.ui.Modifier.size(16.dp))
                }
            }
        }

    /**
     * The pane screen: back (on a [secondary] pane) and close buttons, then a spinner while [loading],
     * else the pane's content (PaneActionLambda kind 0); a link in an item goes to [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun R(
        enabled: Boolean, payload: pane.ui.PanePayload, loading: Boolean, state: U8.e_2, secondary: Boolean, onClick: (Any?) -> Unit,
        onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int,
    ) = Lowered.compose(composer) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(24.dp)) {
            androidx.compose.foundation.layout.Row {
                if (secondary) TextButton(onBack) { Text("Back") }
                TextButton(onClose) { Text("Close") }
            }
            if (loading) {
                androidx.compose.material.CircularProgressIndicator()
            } else {
                val heading = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
                val footer = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
                pane.ui.PaneActionLambda(payload, onClick, state, enabled, heading, footer, 0)
                    .render(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
