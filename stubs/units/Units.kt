// The UI toolkit's density, Dp and IntSize under the names the lowered code uses.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias DpValue = androidx.compose.ui.unit.Dp

typealias PixelSize = androidx.compose.ui.unit.IntSize

typealias DpDimensions = androidx.compose.ui.unit.DpSize
