// Material's theme and text button as the lowered code calls them: the composer, its changed flags
// and a mask of defaulted parameters passed explicitly. Each hands on to androidx.compose.material.
package theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lowered.Lowered

object ThemeComposables {
    /** MaterialTheme(colors, typography, shapes, content). */
    @JvmStatic
    fun materialTheme(
        colors: Colors,
        typography: Typography,
        shapes: Shapes,
        content: (Any?, Any?) -> Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") default: Int,
    ) = Lowered.compose(composer) { MaterialTheme(colors, typography, shapes) { content(currentComposer, 0) } }

    /** TextButton(onClick, modifier, enabled, content); bit 2 of [default] enables it, the other parameters keep material's defaults. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") interactionSource: Any?,
        @Suppress("UNUSED_PARAMETER") elevation: Any?,
        @Suppress("UNUSED_PARAMETER") shape: Any?,
        content: (RowScope, Composer, Int) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        TextButton({ onClick() }, modifier, enabled || default and 4 != 0) { content(this, currentComposer, 0) }
    }
}
