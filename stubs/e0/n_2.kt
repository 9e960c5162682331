// The UI toolkit's Brush under its R8 name.
package e0

typealias n_2 = androidx.compose.ui.graphics.Brush
