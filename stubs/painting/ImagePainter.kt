// The UI toolkit's Painter under the name ChallengeUtils.6 uses.
package painting

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
