// The UI toolkit's graphics types under the names the lowered code uses.
package app.graphics

typealias DrawableAsset = androidx.compose.ui.graphics.Brush
