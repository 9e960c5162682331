/*
 * Launches MainActivity with a list of Dart calls in an Intent extra, then checks the reply the
 * engine records for each platform-channel message, plus the log lines some channels write. Each
 * test covers one channel: text-action queries, deferred-component requests when no manager is
 * set, and accessibility announcements and taps.
 */
package app.wiring

import android.content.Intent
import app.MainActivity
import host.addTextAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SystemChannelsTest {

    private fun repliesToDart(vararg calls: Pair<String, String>): List<String> {
        // Each pair becomes three strings, "call", the channel and the JSON message, flattened in
        // order. Replies come back as "channel payload" strings, one per call and in the same
        // order.
        val dartArgs = calls.flatMap { (channel, json) -> listOf("call", channel, json) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, ArrayList(dartArgs))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().engine.platformReplies
    }

    @Test
    fun processTextChannelAnswersThePackageManagersTextActions() {
        // Registers an activity that offers a "Translate" text action, so the query answers with a
        // map from that activity to its label. An unknown method answers null.
        addTextAction("host.TranslateActivity", "Translate")
        assertEquals(
            listOf("flutter/processtext [{host.TranslateActivity=Translate}]", "flutter/processtext null"),
            repliesToDart(
                "flutter/processtext" to "{\"method\":\"ProcessText.queryTextActions\"}",
                "flutter/processtext" to "{\"method\":\"ProcessText.unknown\"}",
            ),
        )
    }

    @Test
    fun deferredComponentChannelAnswersThatNoManagerIsSet() {
        // With no manager set, each method answers with a three-item list: a code, a message
        // naming the method, and null.
        assertEquals(
            listOf(
                "flutter/deferredcomponent [DeferredComponentManager, No DeferredComponentManager set: installDeferredComponent, null]",
                "flutter/deferredcomponent [DeferredComponentManager, No DeferredComponentManager set: getDeferredComponentInstallState, null]",
            ),
            repliesToDart(
                "flutter/deferredcomponent" to "{\"method\":\"installDeferredComponent\",\"args\":{\"loadingUnitId\":2,\"componentName\":\"cards\"}}",
                "flutter/deferredcomponent" to "{\"method\":\"getDeferredComponentInstallState\",\"args\":{\"loadingUnitId\":2,\"componentName\":\"cards\"}}",
            ),
        )
    }

    @Test
    fun accessibilityChannelTakesAnnouncementsAndTaps() {
        // Both accessibility messages answer null. Their effects show only in the log: the
        // announcement under AccessibilityChannel, and the tap as a TAP semantics action on node 4
        // under FlutterEngine.
        val replies = repliesToDart(
            "flutter/accessibility" to "{\"type\":\"announce\",\"data\":{\"message\":\"Card saved\"}}",
            "flutter/accessibility" to "{\"type\":\"tap\",\"data\":{\"nodeId\":4}}",
        )
        assertEquals(listOf("flutter/accessibility null", "flutter/accessibility null"), replies)
        assertEquals(listOf("Announce: Card saved"), ShadowLog.getLogsForTag("AccessibilityChannel").map { it.msg })
        // The filter keeps only FlutterEngine lines about semantics, so other engine logging does
        // not break the comparison.
        assertEquals(
            listOf("Dart side got semantics action TAP on node 4"),
            ShadowLog.getLogsForTag("FlutterEngine").map { it.msg }.filter { it.contains("semantics") },
        )
    }
}
