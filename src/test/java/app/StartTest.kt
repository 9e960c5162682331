/*
 * Starts MainActivity under Robolectric with scripted Dart traffic in its intent extras, then
 * checks what the activity and its engine report back. Replies are given per channel as JSON
 * lists, and each call string pairs a channel with a return kind. The tests compare the ordered
 * report strings, the engine's platform replies and the objects registered along the way.
 */
package app

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import app.selmenix.ChallengeUtils
import com.bumptech.glide.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transport.runtime.TransportRuntime

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(dartReplies: Map<String, String>, calls: List<String>): MainActivity {
        // Flattens each channel/reply pair into three strings in map order; for example, "a" to
        // "[]" becomes "reply", "a", "[]".
        val dartArgs = dartReplies.flatMap { (channel, json) -> listOf("reply", channel, json) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, ArrayList(dartArgs))
            .putStringArrayListExtra(MainActivity.EXTRA_CALLS, ArrayList(calls))
        // setup() takes the activity through create, start and resume before anything is read from
        // it.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun startSetsThePluginChannelGoingAndDecodesUnitReplies() {
        // Channel "d" has a call but no reply, and "b" sends a value to a unit call, which is
        // expected to be dropped.
        val activity = launch(
            mapOf("a" to "[]", "b" to "[\"ignored\"]", "c" to "[\"E1\",\"bad card\",\"retry\"]"),
            listOf("a unit", "b unit", "c unit", "d unit"),
        )
        // Reports follow the call order after the first "channel set going" line. A three-item
        // error reply maps to code, message and details in that order, and a missing reply becomes
        // channel-error with empty details.
        assertEquals(
            listOf(
                "channel set going: app/plugin",
                "a replied: success kotlin.Unit",
                "b replied: success kotlin.Unit",
                "c replied: error code=E1 message=bad card details=retry",
                "d replied: error code=channel-error message=Unable to establish connection on channel: 'd'. details=",
            ),
            activity.reports,
        )
        // getInstance is expected to return one shared instance.
        assertSame(TransportRuntime.getInstance(), TransportRuntime.getInstance())
    }

    @Test
    fun typedRepliesCarryTheirValueAndRejectNull() {
        // "n" replies null to a boolean call, and "e" sends null as its third item.
        val activity = launch(
            mapOf("s" to "[\"hi\"]", "l" to "[[\"a\",\"b\"]]", "t" to "[true]", "n" to "[null]", "e" to "[\"E2\",\"no\",null]"),
            listOf("s string", "l list", "t boolean", "n boolean", "e string"),
        )
        // drop(1) skips the "channel set going" line checked in the first test. A null reply for a
        // non-null type becomes null-error, and a null details item prints as "null", unlike the
        // empty details of a missing reply.
        assertEquals(
            listOf(
                "s replied: success hi",
                "l replied: success [a, b]",
                "t replied: success true",
                "n replied: error code=null-error message=Flutter api returned null value for non-null return value. details=",
                "e replied: error code=E2 message=no details=null",
            ),
            activity.reports.drop(1),
        )
    }

    @Test
    fun platformViewRegistryKeepsTheFirstFactoryForAName() {
        // The registry is cast to i_2 so the test can read its map a directly.
        val registry = launch(emptyMap(), emptyList()).binding.platformViewRegistry as i_2
        val first = object : io.flutter.plugin.platform.PlatformViewFactory {}
        registry.a("card_field", first)
        // A second factory under the same name is expected to leave the first one in place.
        registry.a("card_field", object : io.flutter.plugin.platform.PlatformViewFactory {})
        assertSame(first, registry.a["card_field"])
    }

    @Test
    fun webViewClientAnswersUrlLoadingWithTheValueDartSet() {
        val prefix = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
        // Each call is a triple of marker, full channel name and JSON arguments: construct client
        // 7, set its URL-loading answer to true, then construct client 8 without setting one.
        val dartArgs = listOf(
            "call", prefix + "pigeon_defaultConstructor", "[7]",
            "call", prefix + "setSynchronousReturnValueForShouldOverrideUrlLoading", "[7,true]",
            "call", prefix + "pigeon_defaultConstructor", "[8]",
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, ArrayList(dartArgs))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Every call is expected to be answered with "[null]", in call order.
        assertEquals(
            listOf(prefix + "pigeon_defaultConstructor [null]", prefix + "setSynchronousReturnValueForShouldOverrideUrlLoading [null]", prefix + "pigeon_defaultConstructor [null]"),
            activity.engine.platformReplies,
        )
        val clients = (activity.webViewClients.registrar as app.channel.PluginRegistrar).instances
        val view = WebView(activity)
        // Client 7 answers true as it was set to, while client 8, never set, answers false.
        assertTrue((clients[7L] as WebViewClient).shouldOverrideUrlLoading(view, "https://example.com/"))
        assertFalse((clients[8L] as WebViewClient).shouldOverrideUrlLoading(view, "https://example.com/"))
        // After the client channel is set up again with a null second argument, replaying the
        // first constructor call is expected to be answered with a bare "null" instead of
        // "[null]".
        ChallengeUtils.setUpWebViewClient(activity.engine, null)
        activity.engine.executeDartEntrypoint(dartArgs.take(3))
        assertEquals(prefix + "pigeon_defaultConstructor null", activity.engine.platformReplies.last())
    }

    @Test
    fun assetManagerChannelsAnswerDartFromTheStart() {
        val channel = "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager."
        // The list call on id 7 comes before instance creates id 7, so it is expected to fail.
        // After creation, the file path gains the flutter_assets/ prefix and listing "none" gives
        // an empty list.
        val dartArgs = listOf(
            "call", channel + "list", "[7,\"\"]",
            "call", channel + "instance", "[7]",
            "call", channel + "getAssetFilePathByName", "[7,\"logo.png\"]",
            "call", channel + "list", "[7,\"none\"]",
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, ArrayList(dartArgs))
        val replies = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().engine.platformReplies
        // substringBefore(", Cause:") cuts each reply before any cause text, so only the exception
        // class and message are compared.
        assertEquals(
            listOf(
                channel + "list [java.lang.IllegalStateException: No asset manager with identifier 7, IllegalStateException",
                channel + "instance [null]",
                channel + "getAssetFilePathByName [flutter_assets/logo.png]",
                channel + "list [[]]",
            ),
            replies.map { it.substringBefore(", Cause:") },
        )
    }
}
