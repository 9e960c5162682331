// Stand-in for the Flutter webview plugin's WebViewClient proxy API (not served): the registrar
// that keeps the instances the Dart side makes, by identifier, with the channels' codec
// (PluginRegistrar); the API the Dart side drives (WebViewClientApi); the handler of its two
// channel messages (WebViewClientChannelHandler).
package app.channel

import android.webkit.WebViewClient
import com.bumptech.glide.e_2
import db.BasicMessageHandler
import db.JsonMessageCodec
import db.MessageListener
import db.MessageCodec

open class PluginRegistrar {
    val instances = HashMap<Long, Any>()

    /** The codec of the plugin's channels. */
    fun codec(): MessageCodec = JsonMessageCodec
}

abstract class WebViewClientApi {
    abstract fun pigeonDefaultConstructor(): WebViewClient

    abstract fun setSynchronousReturnValueForShouldOverrideUrlLoading(client: WebViewClient, value: Boolean)
}

/**
 * Kind 0 makes a client under the identifier that the message `[identifier]` gives; kind 1, on
 * `[identifier, value]`, sets what that client answers to shouldOverrideUrlLoading. Both reply
 * `[null]`, or the error triple (e_2.wrapError) for an identifier that names no client.
 */
class WebViewClientChannelHandler(private val api: WebViewClientApi, private val kind: Int) : BasicMessageHandler {
    override fun onMessage(message: Any?, reply: MessageListener) {
        val args = message as List<*>
        val instances = ((api as yb.WebViewClientProxy).registrar as PluginRegistrar).instances
        reply.onMessage(
            try {
                val identifier = (args[0] as Number).toLong()
                if (kind == 0) {
                    instances[identifier] = api.pigeonDefaultConstructor()
                } else {
                    val client = instances[identifier] as? WebViewClient ?: throw IllegalStateException("No WebViewClient with identifier $identifier")
                    api.setSynchronousReturnValueForShouldOverrideUrlLoading(client, args[1] as Boolean)
                }
                listOf(null)
            } catch (error: Throwable) {
                e_2.wrapError(error)
            },
        )
    }
}
