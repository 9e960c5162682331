/*
 * dartCalls starts MainActivity with an intent extra that lists Dart-side method calls in order.
 * It reads the engine's platform replies, with the channel prefix removed so each reply reads as
 * the plugin name followed by the encoded result. The tests check analytics ids and resets, crash
 * reporting, messaging, performance and core replies. They also run the task runnables directly to
 * check that a failure completes the task with its exception.
 */
package app.firebase

import android.content.Intent
import app.MainActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Trace
import crashreporting.CrashReporter
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import perfconfig.PerformanceState
import perfplugin.TraceRegistry

@RunWith(RobolectricTestRunner::class)
class FirebasePluginsTest {

    /** Starts the app with the Dart side calling [calls] (channel suffix to method) in order; gives the replies. */
    private fun dartCalls(vararg calls: Pair<String, String>): List<String> {
        // Each call becomes three strings: "call", the channel name, and a JSON body naming the
        // method.
        val args = calls.flatMap { (plugin, method) -> listOf("call", "plugins.flutter.io/$plugin", "{\"method\":\"$method\"}") }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, ArrayList(args))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().engine.platformReplies
            .map { it.substringAfter("plugins.flutter.io/") }
    }

    @Test
    fun analyticsIdsAreMadeKeptAndReset() {
        val replies = dartCalls(
            "firebase_analytics" to "getAppInstanceId", "firebase_analytics" to "getAppInstanceId",
            "firebase_analytics" to "getSessionId", "firebase_analytics" to "resetAnalyticsData",
            "firebase_analytics" to "getAppInstanceId", "firebase_analytics" to "getPluginConstants",
            "firebase_analytics" to "logEvent",
        )
        // A reply has the form "firebase_analytics [value]", so the id sits between the brackets.
        val firstId = replies[0].removePrefix("firebase_analytics [").removeSuffix("]")
        assertTrue(firstId.matches(Regex("[0-9a-f]{32}")))
        // Asking a second time returns the same id, so the id is kept.
        assertEquals(replies[0], replies[1])
        val sessionId = replies[2].removePrefix("firebase_analytics [").removeSuffix("]").toLong()
        // The session id is in seconds and must fall within the last minute.
        assertTrue(sessionId <= System.currentTimeMillis() / 1000 && sessionId > System.currentTimeMillis() / 1000 - 60)
        assertEquals("firebase_analytics [null]", replies[3])
        // After resetAnalyticsData returns null, the next getAppInstanceId gives a new id.
        assertNotEquals(replies[0], replies[4])
        // getPluginConstants replies with an empty map, while logEvent replies with a bare null
        // and no brackets.
        assertEquals(listOf("firebase_analytics [{}]", "firebase_analytics null"), replies.drop(5))
    }

    @Test
    fun crashDecisionMessagingPerformanceAndCoreReplies() {
        val trace = Trace("checkout")
        // The trace is registered under key 1, and the test later checks that it was stopped and
        // that the registry is empty.
        TraceRegistry.traces[1] = trace
        val replies = dartCalls(
            "firebase_crashlytics" to "deleteUnsentReports", "firebase_crashlytics" to "sendUnsentReports",
            "firebase_messaging" to "deleteToken", "firebase_performance" to "isPerformanceCollectionEnabled",
            "firebase_core" to "didReinitializeFirebaseCore", "firebase_core" to "getPluginConstants",
        )
        assertEquals(
            listOf(
                "firebase_crashlytics [null]", "firebase_crashlytics [null]", "firebase_messaging [null]",
                "firebase_performance [true]", "firebase_core [null]", "firebase_core [{}]",
            ),
            replies,
        )
        val controller = CrashReporter.getInstance().core.controller
        // After the crash calls, the report decision has resolved to false and the handled task is
        // complete.
        assertEquals(false, controller.reportDecision.task.result)
        assertTrue(controller.reportHandled.task.isComplete)
        assertTrue(trace.stopTimeMillis >= trace.startTimeMillis)
        assertTrue(TraceRegistry.traces.isEmpty())
    }

    @Test
    fun failuresCompleteTheTaskWithTheException() {
        val analytics = TaskCompletionSource<Any?>()
        // A null holder throws a NullPointerException, which ends up on the task and does not
        // escape run.
        AnalyticsTaskRunnable(AnalyticsHolder(null), analytics, 2).run()
        assertTrue(analytics.task.exception is NullPointerException)

        // While collection is disabled, runnable 13 answers false. The shared state is set back to
        // null afterwards.
        PerformanceState.getInstance().collectionEnabled = false
        val enabled = TaskCompletionSource<Any?>()
        FirebaseTaskRunnable(13, enabled).run()
        assertEquals(false, enabled.task.result)
        PerformanceState.getInstance().collectionEnabled = null

        FlutterFirebasePluginRegistry.registerPlugin("failing") { Tasks.forException<Any>(IllegalStateException("no core")) }
        val reinitialized = TaskCompletionSource<Any?>()
        // Runnable 3 runs on its own thread and is joined before the task is checked.
        Thread(FirebaseTaskRunnable(3, reinitialized)).apply { start() }.join()
        FlutterFirebasePluginRegistry.plugins.remove("failing")
        // The failing plugin's exception is reached as the cause of the task's exception.
        assertEquals("no core", reinitialized.task.exception?.cause?.message)
    }
}
