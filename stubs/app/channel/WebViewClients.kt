// Stand-in for the Flutter webview plugin's WebViewClient proxy API (not served) under its R8 names:
// the registrar that keeps the instances the Dart side makes, by identifier, with the channels'
// codec (V_2); the API the Dart side drives (U_2); the handler of its two channel messages (T_2).
package app.channel

import android.webkit.WebViewClient
import com.bumptech.glide.e_2
import db.BasicMessageHandler
import db.JsonMessageCodec
import db.MessageListener
import db.MessageCodec

open class V_2 {
    val instances = HashMap<Long, Any>()

    /** The codec of the plugin's channels. */
    fun d(): MessageCodec = JsonMessageCodec
}

abstract class U_2 {
    abstract fun pigeonDefaultConstructor(): WebViewClient

    abstract fun setSynchronousReturnValueForShouldOverrideUrlLoading(client: WebViewClient, value: Boolean)
}

/**
 * Kind 0 makes a client under the identifier that the message `[identifier]` gives; kind 1, on
 * `[identifier, value]`, sets what that client answers to shouldOverrideUrlLoading. Both reply
 * `[null]`, or the error triple (e_2.X0) for an identifier that names no client.
 */
class T_2(private val api: U_2, private val kind: Int) : BasicMessageHandler {
    override fun onMessage(message: Any?, reply: MessageListener) {
        val args = message as List<*>
        val instances = ((api as yb.l0_2).a as V_2).instances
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
                e_2.X0(error)
            },
        )
    }
}
