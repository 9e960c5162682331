/*
 * A one-argument callback that either configures semantics or draws a highlight, chosen by kind.
 * The companion keeps one shared instance for each of the two kinds.
 */
package app.topbar

import app.drawing.DrawReceiver
import app.drawing.drawRoundedRect
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsReceiver
import app.theme.ThemeColors
import kotlin.jvm.internal.Lambda

class SemanticsLambda(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val receiver = o as SemanticsReceiver
                SemanticsHelpers.configure(receiver)
            }

            else -> {
                // Any kind other than 0 draws a rounded rectangle in the highlight color, with two
                // 8.0f values packed into one Long.
                val scope = o as DrawReceiver
                DrawReceiver.drawRoundedRect(
                    scope, ThemeColors.highlight, 0L,
                    0L,
                    com.bumptech.glide.e_2.packFloats(
                        8.0f,
                        8.0f
                    ),
                    null,
                    246
                )
            }
        }
    }

    companion object {
        @JvmField
        val SEMANTICS = SemanticsLambda(0)

        @JvmField
        val DRAW_BEHIND = SemanticsLambda(1)
    }
}
