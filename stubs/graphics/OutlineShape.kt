// The UI toolkit's Shape under the name ChallengeUtils.6 uses.
package graphics

typealias OutlineShape = androidx.compose.ui.graphics.Shape
