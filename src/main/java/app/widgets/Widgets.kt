package app.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object Widgets {
    /** Loading indicator: a three-quarter ring of [strokeWidth] dp drawn with [brush] inside [modifier]'s bounds. */
    @JvmStatic
    fun Indicator(modifier: Modifier, strokeWidth: Int, brush: Brush, composer: Composer, changed: Int, defaults: Int) =
        lowered(composer) {
            Canvas(modifier) {
                val stroke = strokeWidth.dp.toPx()
                val inset = stroke / 2
                drawArc(brush, -90f, 270f, false, Offset(inset, inset), Size(size.width - stroke, size.height - stroke), style = Stroke(stroke))
            }
        }

    /** Runs a composable block on the lowered caller's composer. */
    @Suppress("UNCHECKED_CAST")
    private fun lowered(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}
