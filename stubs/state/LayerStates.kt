// The UI toolkit's graphics layer settings under the names the code uses: the layer whose values
// are copied and the layer that takes them.
package state

typealias SourceState = androidx.compose.ui.graphics.GraphicsLayerScope

typealias TargetState = androidx.compose.ui.graphics.GraphicsLayerScope
