// Obfuscated naming scheme: material's circular progress indicators (E1_2.a determinate, E1_2.b
// indeterminate) lowered, and the default stroke width (z1.a); handed on to androidx.compose.material.
package K

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import lowered.Lowered

private fun cap(value: Int) = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/**
 * Both functions ignore changed and defaults, so every argument is passed as given, even where a
 * set bit of defaults would take the library's own default value.
 */
@Suppress("UNUSED_PARAMETER")
object E1_2 {
    @JvmStatic
    fun a(
        progress: Float, modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        CircularProgressIndicator(progress, modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(backgroundColor.toULong()), cap(strokeCap))
    }

    @JvmStatic
    fun b(
        modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(backgroundColor.toULong()), cap(strokeCap))
    }
}

object z1 {
    @JvmField
    val a: Float = ProgressIndicatorDefaults.StrokeWidth.value
}
