// Obfuscated naming scheme: the UI toolkit's layout types under their R8 names.
package r0

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

typealias Y_2 = Placeable.PlacementScope

typealias Z_2 = Placeable

typealias N_2 = MeasureScope

/** width. */
val Placeable.a: Int get() = width

/** height. */
val Placeable.b: Int get() = height

/** roundToPx. */
fun MeasureScope.M(dp: Dp): Int = dp.roundToPx()

/** placeRelative(placeable, x, y). */
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
