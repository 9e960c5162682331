// The UI toolkit's placement scope under the name the lowered code uses.
package layout

typealias PlacementReceiver = androidx.compose.ui.layout.Placeable.PlacementScope

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
