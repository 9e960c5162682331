// Stand-in for the WebView Flutter plugin's asset-manager host API (a Flutter plugin, not served):
// the plugin's registrar with the app's context, the API over the app's assets, and the handler
// of each of its three channels, which replies [result] or the error triple.
package yb

import android.content.Context
import com.bumptech.glide.e_2
import db.BasicMessageHandler
import db.MessageListener

/** The plugin's registrar (its codec and the instances Dart made, by identifier) with the app's context. */
class WebViewRegistrar(val context: Context) : app.channel.PluginRegistrar()

/** The asset-manager API over its [registrar]. */
class AssetManagerApi(@JvmField val registrar: Any?) {
    fun list(path: String): List<String> = (registrar as WebViewRegistrar).context.assets.list(path).orEmpty().toList()

    fun getAssetFilePathByName(name: String): String = "flutter_assets/$name"
}

/** Channel handler [kind]: 0 makes the instance, 1 lists a path, 2 gives an asset's file path. */
class AssetManagerChannelHandler(private val api: AssetManagerApi, private val kind: Int) : BasicMessageHandler {
    override fun onMessage(message: Any?, reply: MessageListener) {
        val args = message as List<*>
        val registrar = api.registrar as WebViewRegistrar
        reply.onMessage(
            try {
                val identifier = (args[0] as Number).toLong()
                when (kind) {
                    0 -> listOf(null).also { registrar.instances[identifier] = api }
                    1 -> listOf(instance(registrar, identifier).list(args[1] as String))
                    else -> listOf(instance(registrar, identifier).getAssetFilePathByName(args[1] as String))
                }
            } catch (error: Throwable) {
                e_2.wrapError(error)
            },
        )
    }

    private fun instance(registrar: WebViewRegistrar, identifier: Long): AssetManagerApi =
        registrar.instances[identifier] as? AssetManagerApi ?: throw IllegalStateException("No asset manager with identifier $identifier")
}
