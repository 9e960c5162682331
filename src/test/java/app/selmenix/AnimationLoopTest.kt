/*
 * Drives ChallengeUtils.animateFloatValue with a hand-made frame clock. It checks that a 160 ms
 * tween from 0 to 10 reports non-decreasing values that start below the target and end exactly at
 * it.
 */
package app.selmenix

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimationLoopTest {

    /** A frame every 16 ms. */
    private class FrameClock : MonotonicFrameClock {
        var frames = 0
        /**
         * Each call advances one frame, so frame n is at n × 16,000,000 ns. A 160 ms tween
         * therefore takes about ten frames, which is why at least ten values are expected.
         */
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(16_000_000L * ++frames)
    }

    @Test
    fun floatAnimationReachesItsTargetOverFrames() {
        val clock = FrameClock()
        val values = ArrayList<Float>()
        val result = runBlocking(clock) {
            // animateFloatValue takes the continuation itself, so it is called inside
            // suspendCoroutineUninterceptedOrReturn. The resulting value, asserted to be Unit, is
            // what runBlocking returns.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ChallengeUtils.animateFloatValue(0f, 10f, 0f, tween(160), { value, _ -> values.add(value as Float) }, continuation)
            }
        }
        assertEquals(Unit, result)
        assertEquals(10f, values.last())
        assertTrue(values.size >= 10)
        assertEquals(values.sorted(), values)
        assertTrue(values.first() < 10f)
    }
}
