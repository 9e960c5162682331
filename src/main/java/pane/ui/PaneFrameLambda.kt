/*
 * Draws the payload body's text through Ga.M.a, padded and clipped with an 8f shape. colors.o
 * comes from a composition local and goes into the modifier chain. The body is skipped when the
 * changed flags match and the composer is skipping.
 */
package pane.ui

import state.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PaneFrameLambda(
    private val state: PanePayload,
) : (Any?, Any?) -> Unit {

    override operator fun invoke(composer: Any?, changed: Any?) {
        val composerInput = composer as Composer
        val flags = (changed as Number).toInt()
        // Skips only when flags masked with 0xb equal 2, for example changed 2 or 6, and the
        // composer reports skipping.
        if ((flags and 0xb) == 2) {
            val composerImpl = composerInput as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val title = state.body.text
        val background = androidx.compose.ui.draw.a_2.b(
            androidx.compose.foundation.layout.a_2.r(Modifier, 6f, 0.0f, 2),
            G.h_2.a(8f)
        )
        val composerImpl = composerInput as Composer
        composerImpl.startReplaceableGroup(-2124194779)
        // Reads the composition local a9.l_2.e inside its own replaceable group; the cast to
        // a9.b_2 throws if another type is provided.
        val colors = composerImpl.consume(a9.l_2.e) as a9.b_2
        composerImpl.endReplaceableGroup()
        // The padding of 8f and 12f is applied after the modifier built from colors.o and H_2.a.
        Ga.M.a(
            title,
            true,
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.a_2.e(background, colors.o, H_2.a),
                8f,
                12f
            ),
            false,
            composerInput,
            3128,
            0
        )
    }
}
