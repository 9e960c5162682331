// The UI toolkit's Painter under the name the lowered code uses.
package painting

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
