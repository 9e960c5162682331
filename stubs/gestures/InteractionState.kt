// Stand-in for the gesture state that the handle lambdas read: whether a drag is under way, whether
// the handle is pressed, and an optional indicator that may be active.
package gestures

import androidx.compose.runtime.State

class InteractionState(@JvmField val dragState: DragState, @JvmField val pressedState: State<Any?>, @JvmField val indicator: Indicator?)

fun interface DragState {
    fun isInProgress(): Boolean
}

fun interface Indicator {
    fun isActive(): Boolean
}
