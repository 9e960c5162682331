/*
 * Sends a press, a move and a release to a Compose Box whose pointerInput block is
 * ObserveStateCoroutine(observer), then checks that the TextDragObserver saw a complete drag. The
 * observer only appends event names. Screens.reviveDispatcher runs before the activity is built,
 * and Screens.settle runs after composition and after each touch event, so each event is handled
 * before the next is sent.
 */
package app.ui.screen

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import host.Screens

@RunWith(RobolectricTestRunner::class)
class ObserveStateCoroutineTest {
    @Test
    fun dragOnTheHandleReachesItsObserver() {
        val events = ArrayList<String>()
        val observer = object : TextDragObserver {
            override fun onDown(point: Offset) { events += "down" }
            override fun onUp() { events += "up" }
            override fun onStart(startPoint: Offset) { events += "start" }
            override fun onDrag(delta: Offset) { events += "drag" }
            override fun onStop() { events += "stop" }
            override fun onCancel() { events += "cancel" }
        }
        Screens.reviveDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The observer is also the pointerInput key, so the input block restarts only if a
        // different observer is passed.
        activity.setContent { Box(Modifier.fillMaxSize().pointerInput(observer, ObserveStateCoroutine(observer))) }
        Screens.settle()
        val view = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        // Below the action bar, on the box: a press, a move past the touch slop, a release.
        for ((delay, action, position) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 150f), Triple(16, MotionEvent.ACTION_MOVE, 250f), Triple(32, MotionEvent.ACTION_UP, 250f))) {
            // x is position minus 100 and y is position. The press lands at (50, 150) and the move
            // goes to (150, 250), a 100-pixel shift on each axis.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + delay, action, position - 100f, position, 0))
            Screens.settle()
        }
        // Only "down" is checked for position. The other four events are checked as a set, and
        // "cancel" must be absent; events.toString() becomes the failure message.
        assertEquals("down", events.first())
        assertTrue(events.toString(), events.containsAll(listOf("start", "drag", "stop", "up")) && "cancel" !in events)
    }
}
