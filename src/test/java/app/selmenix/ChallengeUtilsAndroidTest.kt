package app.selmenix

import android.os.Trace
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeUtilsAndroidTest {

    @Test
    fun instantAppAnswerComesFromThePackageManagerAndIsCached() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(ChallengeUtils.isInstantApp(context))
        assertEquals(false, ChallengeUtils.cachedIsInstantApp)
        assertEquals(context, ChallengeUtils.instantAppContext)
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.isInstantApp(null) }
    }

    @Test
    fun tracingFollowsThePlatformFlag() {
        assertEquals(Trace.isEnabled(), ChallengeUtils.isTracingEnabled())
    }
}
