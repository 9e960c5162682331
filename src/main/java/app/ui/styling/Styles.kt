/*
 * Wraps content in a MaterialTheme. Its colours, shapes and typography come from the arguments, or
 * from the enclosing theme when an argument is null or its bit in defaults is set.
 */
package app.ui.styling

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import lowered.Lowered

object Styles {
    /** The app's material theme around [content]; bits 1, 2, 4 of [defaults] leave colours, shapes and type at the theme's. */
    @JvmStatic
    fun provide(colors: Colors?, shapes: Shapes?, typography: Typography?, content: (Composer, Int) -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            // MaterialTheme takes colours, typography and shapes in that order, so bit 4 picks
            // typography even though it is provide's third parameter. For example, defaults 5 with
            // all three given keeps the outer colours and typography and uses the given shapes.
            MaterialTheme(
                if (defaults and 1 != 0 || colors == null) MaterialTheme.colors else colors,
                if (defaults and 4 != 0 || typography == null) MaterialTheme.typography else typography,
                if (defaults and 2 != 0 || shapes == null) MaterialTheme.shapes else shapes,
            ) { content(currentComposer, 0) }
        }
}
