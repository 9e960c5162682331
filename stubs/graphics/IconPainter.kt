// The UI toolkit's Painter under the name ChallengeUtils.8 uses.
package graphics

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
