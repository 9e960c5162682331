/*
 * Robolectric tests for the ChallengeUtils helpers that need an Android runtime. They cover the
 * instant-app check and its cache, the tracing flag, display-text resolution, event reporting, and
 * reading integer and interpolator values from the theme. The event test reads back what
 * DefaultEventReporter writes to the log under the EventReporter tag. The theme tests depend on
 * which attributes the default application theme sets.
 */
package app.selmenix

import android.os.Trace
import analytics.DefaultEventReporter
import analytics.ErrorEvent
import nodes.NamedNode
import nodes.ResourceNode
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChallengeUtilsAndroidTest {

    @Test
    fun instantAppAnswerComesFromThePackageManagerAndIsCached() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(ChallengeUtils.isInstantApp(context))
        // After the call, the answer and the context it was asked for are kept in ChallengeUtils
        // fields.
        assertEquals(false, ChallengeUtils.cachedIsInstantApp)
        assertEquals(context, ChallengeUtils.instantAppContext)
        // A null context is rejected with IllegalArgumentException even though a cached answer
        // already exists at this point.
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.isInstantApp(null) }
    }

    @Test
    fun tracingFollowsThePlatformFlag() {
        assertEquals(Trace.isEnabled(), ChallengeUtils.isTracingEnabled())
    }

    @Test
    fun displayTextsResolveTheirArgumentsAgainstTheContext() {
        val context = RuntimeEnvironment.getApplication()
        val inner = ChallengeUtils.formattedString()
        // Resolvable texts in the argument list become strings (the empty formattedString gives
        // ""), while other values such as 5 pass through unchanged.
        assertEquals(listOf("", 5), ChallengeUtils.resolveArgs(context, listOf(inner, 5)).toList())
        val text = ChallengeUtils.identifierString(android.R.string.ok, arrayOf(), emptyList<Any>())
        assertEquals(ResourceNode(android.R.string.ok, emptyList()), text)
        assertEquals("OK", text.resolve(context))
        // Nested nodes resolve recursively: 1 fills the first %s and the inner NamedNode b fills
        // the second.
        assertEquals("a 1 b", NamedNode("a %s %s", listOf(1, NamedNode("b", emptyList()))).resolve(context))
    }

    @Test
    fun reportEventHandsTheEventAndParamsToTheReporter() {
        val reporter = DefaultEventReporter()
        // The trailing int picks defaults for the last two parameters. With 0 both maps are
        // logged; with 6 extras is logged as null and params as an empty map, as the expected log
        // lines show.
        ChallengeUtils.reportEvent(reporter, ErrorEvent.GOOGLE_PAY_FAILED, mapOf("a" to 1), mapOf("status" to 8), 0)
        ChallengeUtils.reportEvent(reporter, ErrorEvent.GOOGLE_PAY_FAILED, mapOf("a" to 1), mapOf("status" to 8), 6)
        assertEquals(
            listOf("google_pay_failed extras={a=1} params={status=8}", "google_pay_failed extras=null params={}"),
            ShadowLog.getLogsForTag("EventReporter").map { it.msg },
        )
    }

    @Test
    fun themeIntegerOrDefault() {
        val context = RuntimeEnvironment.getApplication()
        // fastScrollOverlayPosition is read as 2 from the application theme, while
        // windowSoftInputMode and textSize both fall back to the given -1.
        assertEquals(2, ChallengeUtils.resolveInteger(context, android.R.attr.fastScrollOverlayPosition, -1))
        assertEquals(-1, ChallengeUtils.resolveInteger(context, android.R.attr.windowSoftInputMode, -1))
        assertEquals(-1, ChallengeUtils.resolveInteger(context, android.R.attr.textSize, -1))
    }

    @Test
    fun themeInterpolatorTakesTheDefaultOrRejectsNonStrings() {
        val context = RuntimeEnvironment.getApplication()
        val default = android.view.animation.LinearInterpolator()
        // When the attribute yields nothing usable, the given default instance itself is returned.
        // An attribute holding a non-string value throws instead, and the message states the rule.
        assertSame(default, ChallengeUtils.resolveThemeInterpolator(context, android.R.attr.textSize, default))
        val error = assertThrows(IllegalArgumentException::class.java) {
            ChallengeUtils.resolveThemeInterpolator(context, android.R.attr.fastScrollOverlayPosition, default)
        }
        assertTrue(error.message!!.startsWith("Motion easing theme attribute must be an @interpolator resource"))
    }
}
