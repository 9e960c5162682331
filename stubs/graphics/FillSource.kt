// The UI toolkit's Brush under the name the lowered code uses.
package graphics

typealias FillSource = androidx.compose.ui.graphics.Brush
