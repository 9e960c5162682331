package app

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import app.channel.ChannelArgs
import app.channel.ChannelMessageHandler
import app.channel.base.ChannelContext
import app.channel.bridge.ContextBoundChannel
import app.channel.bridge.Dispatcher
import app.channel.bridge.MixedHelper
import app.selmenix.ChallengeUtils
import app.wiring.ServiceBinder
import com.bumptech.glide.e_2
import com.bumptech.glide.i_2
import com.google.firebase.FirebaseApp
import db.Channel
import db.FlutterEngine
import db.JsonMessageCodec
import db.PluginBinding
import io.flutter.plugins.firebase.FirebasePlugins
import transport.runtime.TransportRuntime

/**
 * The app's launcher. It initializes the event transport's runtime and the Firebase app (its
 * options from the resources), brings up the Flutter engine with its system channels
 * (accessibility, deferred components, process text), registers the Firebase plugins' method
 * channels, the webview plugin's WebViewClient channels and its asset-manager channels (e_2.setUpAssetManagerApi)
 * on it, runs the Dart entrypoint with the arguments of the launching intent, attaches
 * the plugin channel, its client and the platform-view registry, and makes the calls on Dart that
 * the intent names: each Dart reply is decoded by ChannelMessageHandler and reported.
 */
class MainActivity : Activity() {
    lateinit var engine: FlutterEngine
    lateinit var systemChannels: List<ServiceBinder>
    lateinit var binding: PluginBinding
    lateinit var pluginChannel: ContextBoundChannel
    lateinit var channelClient: MixedHelper
    lateinit var webViewClients: yb.WebViewClientProxy
    val reports = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransportRuntime.initialize(applicationContext)
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        engine = FlutterEngine()
        systemChannels = listOf(ServiceBinder(engine, engine.jni), ServiceBinder(engine), ServiceBinder(engine, packageManager))
        binding = PluginBinding(applicationContext, engine, i_2(0))
        FirebasePlugins.register(binding)
        val webViewRegistrar = yb.WebViewRegistrar(applicationContext)
        webViewClients = yb.WebViewClientProxy(webViewRegistrar)
        ChallengeUtils.setUpWebViewClient(engine, webViewClients)
        e_2.setUpAssetManagerApi(engine, yb.AssetManagerApi(webViewRegistrar))
        engine.executeDartEntrypoint(intent.getStringArrayListExtra(EXTRA_DART_ARGS).orEmpty())
        val channel = Channel(engine, PLUGIN_CHANNEL)
        pluginChannel = ContextBoundChannel(ChannelContext(binding), channel) { this }
        channelClient = MixedHelper(channel)
        (channelClient.second as Dispatcher).dispatch { client -> report("channel set going: ${client.channel.name}") }
        for (call in intent.getStringArrayListExtra(EXTRA_CALLS).orEmpty()) {
            val (channelName, returns) = call.split(' ', limit = 2)
            callDart(channelName, returns)
        }
        setContentView(TextView(this).apply { text = reports.joinToString("\n") })
    }

    /** Calls Dart on [channelName]; [returns] (unit, string, list or boolean) picks the reply's decoding. */
    fun callDart(channelName: String, returns: String) {
        val decoder = ChannelMessageHandler({ result -> report("$channelName replied: ${describe(result as Result<*>)}") }, channelName, REPLY_KINDS.getValue(returns))
        T9.BasicMessageChannel(engine, channelName, JsonMessageCodec).send(emptyList<Any?>(), decoder)
    }

    private fun describe(result: Result<*>): String = result.fold(
        onSuccess = { "success $it" },
        onFailure = { if (it is ChannelArgs) "error code=${it.code} message=${it.message} details=${it.details}" else "error $it" },
    )

    private fun report(line: String) {
        reports += line
        Log.i(TAG, line)
    }

    companion object {
        const val TAG = "App"
        const val PLUGIN_CHANNEL = "app/plugin"
        const val EXTRA_DART_ARGS = "dart_entrypoint_args"
        const val EXTRA_CALLS = "calls"

        /** ChannelMessageHandler's index for each kind of reply value. */
        val REPLY_KINDS = mapOf("unit" to 0, "string" to 14, "list" to 16, "boolean" to 21)
    }
}
