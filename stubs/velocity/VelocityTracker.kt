// The UI toolkit's pointer velocity tracker under the name the lowered code uses.
package velocity

typealias VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
