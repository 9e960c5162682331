package Da

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import lowered.Lowered

/** The form theme in force: [i] its colours, [j] its shapes. */
object j {
    @JvmStatic
    fun i(composer: Composer): FormColors = Lowered.value(composer) { FormColors(MaterialTheme.colors.onSurface.copy(alpha = 0.12f)) }

    @JvmStatic
    fun j(@Suppress("UNUSED_PARAMETER") composer: Composer): FormShapes = FormShapes(1f)
}

/** The form's colours: [c] the divider between a row's fields. */
class FormColors(val c: Color)

/** The form's shapes: [b] the border stroke width, in dp. */
class FormShapes(@JvmField val b: Float)
