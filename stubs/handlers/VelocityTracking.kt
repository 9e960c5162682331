// The UI toolkit's VelocityTracker.addPointerInputChange under the name the lowered code uses.
package handlers

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object VelocityTracking {
    @JvmStatic
    fun addPointer(tracker: VelocityTracker, event: PointerInputChange) = tracker.addPointerInputChange(event)
}
