/*
 * Drives OverlayAnimationCoroutine in a test coroutine, with a fake ScopeSession that records what
 * the magnifier is told. Visibility, anchor, source, zoom and the centre function are plain
 * snapshot states. After a state changes, the test sends apply notifications and runs pending
 * tasks so the coroutine reacts. Size reports reach the sizes callback in dp at density 2.
 */
package app.ui.lambda2

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MagnifierSessionTest {

    /**
     * moves logs every update call, size is what position reports packed, and redraws and ends
     * count the other two calls.
     */
    private class Recorded : ScopeSession {
        val moves = ArrayList<Triple<Offset, Offset, Float>>()
        var size = IntSize(100, 50)
        var redraws = 0
        var ends = 0

        override fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
            moves += Triple(Offset(sourceCenter), Offset(magnifierCenter), zoom)
        }

        override fun position(): Long = size.packedValue
        override fun updateContent() { redraws++ }
        override fun end() { ends++ }
    }

    @Test
    fun magnifierFollowsItsStatesReportsNewSizesAndEndsWhenHidden() = runTest {
        val session = Recorded()
        val sizes = ArrayList<Any?>()
        val visible = mutableStateOf<Any?>(true)
        val anchor = mutableStateOf<Any?>(Offset(10f, 20f))
        val source = mutableStateOf<Any?>(Offset(50f, 60f))
        val signal = MutableSharedFlow<Any?>()
        val job = launch {
            OverlayAnimationCoroutine(
                { _, _, _, _ -> session }, ScopeStyle(), View(RuntimeEnvironment.getApplication()), Density(2f), 1f, signal,
                mutableStateOf<Any?>({ size: Any? -> sizes += size }), visible, anchor,
                mutableStateOf<Any?>({ _: Any? -> Offset(5f, 5f) }), source, mutableStateOf<Any?>(1.5f),
            )(this)
        }
        runCurrent()
        // The fake's 100 by 50 pixels at density 2 are reported as 50 by 25 dp.
        assertEquals(listOf<Any?>(DpSize(50.dp, 25.dp)), sizes)
        // The first value follows the anchor (10, 20). The magnifier centre is the source (50, 60)
        // less the centre callback's (5, 5), giving (45, 55).
        assertEquals(Triple(Offset(10f, 20f), Offset(45f, 55f), 1.5f), session.moves.last())

        session.size = IntSize(120, 60)
        anchor.value = Offset(30f, 40f)
        // These writes happen outside any composition, so apply notifications must be sent before
        // observers of the states see them.
        Snapshot.sendApplyNotifications()
        runCurrent()
        assertEquals(Offset(30f, 40f), session.moves.last().first)
        // The new 120 by 60 pixel size is reported again as 60 by 30 dp.
        assertEquals(DpSize(60.dp, 30.dp), sizes.last())
        // Each emission on the signal asks the session to redraw its content once.
        signal.emit(Unit)
        runCurrent()
        assertEquals(1, session.redraws)

        visible.value = false
        Snapshot.sendApplyNotifications()
        runCurrent()
        // At least once, since the session may be ended more than once.
        assertTrue(session.ends >= 1)
        // The coroutine keeps running until it is cancelled, so the test ends it itself.
        job.cancel()
    }
}
