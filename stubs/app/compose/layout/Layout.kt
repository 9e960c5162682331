// Naming scheme `app.compose.layout.*`: the UI toolkit's layout types; offsets are packed
// longs (x in the high 32 bits) as in the lowered code.
package app.compose.layout

import androidx.compose.ui.unit.IntOffset

typealias Measurable = androidx.compose.ui.layout.Measurable

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

fun PlacementScope.place(placeable: Placeable, offset: Long) =
    placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt()))

fun PlacementScope.placeRelative(placeable: Placeable, offset: Long, zIndex: Float) =
    placeable.placeRelative(IntOffset((offset shr 32).toInt(), offset.toInt()), zIndex)
