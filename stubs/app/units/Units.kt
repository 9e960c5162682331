// The UI toolkit's units under the names the lowered code uses.
package app.units

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias Dimension = androidx.compose.ui.unit.Dp
