// Material members as the lowered code calls them: the composer, its changed flags and a mask of
// defaulted parameters passed explicitly, colours as packed longs, and colour getters under their
// R8 names. Each hands on to androidx.compose.material in Compose source.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import lowered.Lowered

/**
 * Button(onClick, modifier, enabled, shape, border, colors, content); the mask's bits for the
 * parameters it leaves out (interaction source, elevation, content padding) take their defaults.
 */
fun Button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors,
    content: (RowScope, Composer, Int) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") default: Int,
) = Lowered.compose(composer) {
    Button(onClick, modifier, enabled, shape = shape, border = border, colors = colors) {
        content(this, currentComposer, 0)
    }
}

/** buttonColors(background, content, disabled background, disabled content); bits 1 and 3 of [default] take the content colours' defaults. */
fun ButtonDefaults.buttonColors(
    backgroundColor: Long,
    contentColor: Long,
    disabledBackgroundColor: Long,
    disabledContentColor: Long,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    default: Int,
): ButtonColors = Lowered.value(composer) {
    val background = Color(backgroundColor.toULong())
    val content = if (default and 2 != 0) contentColorFor(background) else Color(contentColor.toULong())
    buttonColors(
        backgroundColor = background,
        contentColor = content,
        disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
        disabledContentColor = if (default and 8 != 0) content.copy(alpha = ContentAlpha.disabled) else Color(disabledContentColor.toULong()),
    )
}

/** Colors.onBackground. */
fun Colors.c(): Color = onBackground

/** Colors.onPrimary. */
fun Colors.e(): Color = onPrimary
