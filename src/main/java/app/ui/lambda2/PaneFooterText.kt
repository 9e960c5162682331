/*
 * A three-argument lambda that, for kind 6 only, draws the pane payload's body text as a Text that
 * can take focus when asked. Bold and centring come from the body's flags.
 */
package app.ui.lambda2

import androidx.compose.foundation.focusable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import lowered.Lowered
import pane.ui.PanePayload

/** Composable lambda of the pane; kind 6 is the footer shown in its AnimatedVisibility: the pane's body text. */
internal class PaneFooterText(private val kind: Int, private val payload: Any?, private val focus: Any?) : (Any?, Any?, Any?) -> Unit {
    /**
     * scope and changed arrive untyped and are not read; only composer is used.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Every other kind returns without drawing anything.
        if (kind != 6) return
        val body = (payload as PanePayload).body
        Lowered.compose(composer as Composer) {
            // A null fontWeight or textAlign keeps the text style's default. focusRequester must
            // come before focusable in the chain so that a request through the requester reaches
            // this node.
            Text(
                body.text,
                Modifier.focusRequester(focus as FocusRequester).focusable(),
                fontWeight = if (body.bold) FontWeight.Bold else null,
                textAlign = if (body.centered) TextAlign.Center else null,
            )
        }
    }
}
