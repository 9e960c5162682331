package Da

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import lowered.Lowered

/** The form theme in force: [i] its colours, [j] its shapes; [m] the light-colour check. */
object j {
    @JvmStatic
    fun i(composer: Composer): FormColors = Lowered.value(composer) { MaterialTheme.colors.let { FormColors(it.onSurface.copy(alpha = 0.12f), it) } }

    @JvmStatic
    fun j(@Suppress("UNUSED_PARAMETER") composer: Composer): FormShapes = FormShapes(1f)

    /** Whether the packed colour is light (more than half luminance). */
    @JvmStatic
    fun m(color: Long): Boolean = Color(color.toULong()).luminance() > 0.5f
}

/** The form's colours: [c] the divider between a row's fields, [i] the material colours. */
class FormColors(val c: Color, @JvmField val i: Colors)

/** The form's shapes: [b] the border stroke width, in dp. */
class FormShapes(@JvmField val b: Float)
