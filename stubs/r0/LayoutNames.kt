// Obfuscated naming scheme: the UI toolkit's layout members under their R8 names.
package r0

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/** roundToPx. */
fun MeasureScope.M(dp: Dp): Int = dp.roundToPx()

/** placeRelative(placeable, x, y). */
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
