package app.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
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

    /**
     * An item row (lowered; ComposableWrapper 1 restarts it): [icon] then the item's label, a click
     * running [onClick] while [enabled]; nothing while not [visible]. Bit 64 of [defaults] leaves
     * [modifier] at its default.
     */
    @JvmStatic
    fun ItemRow(
        item: app.items.ItemModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") style: app.itemstyles.ItemStyle, icon: app.icons.IconModel,
        visible: Boolean, onClick: Function0<*>, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = lowered(composer) {
        if (visible) {
            androidx.compose.foundation.layout.Row((if (defaults and 64 != 0) Modifier else modifier).clickable(enabled) { onClick() }) {
                androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(icon.resId), null)
                androidx.compose.material.Text(item.label)
            }
        }
    }

    /** Runs a composable block on the lowered caller's composer. */
    @Suppress("UNCHECKED_CAST")
    private fun lowered(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}
