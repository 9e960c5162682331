// The UI toolkit's content draw scope under the name the lowered code uses.
package render

typealias ContentCanvas = androidx.compose.ui.graphics.drawscope.ContentDrawScope
