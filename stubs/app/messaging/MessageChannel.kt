// Stand-in for the Flutter engine's method channel: method calls from the Dart side on one named
// channel go to its handler, whose result goes back as the reply.
package app.messaging

import android.util.Log
import db.MethodCallHandler
import db.MethodResult

class MessageChannel(private val messenger: DartMessenger, private val name: String, private val codec: MethodCodecs) {
    fun setMessageHandler(handler: MethodCallHandler?) {
        messenger.setMessageHandler(name, handler?.let {
            db.BinaryMessageHandler { message, reply ->
                val result = object : MethodResult {
                    override fun success(result: Any?) = reply.reply(codec.encodeSuccessEnvelope(result))

                    override fun error(details: String?, code: String, message: String?) =
                        reply.reply(codec.encodeErrorEnvelope(code, message, details))

                    override fun notImplemented() = reply.reply(null)
                }
                try {
                    it.onMethodCall(codec.decodeMethodCall(message), result)
                } catch (e: RuntimeException) {
                    Log.e("MethodChannel#$name", "Failed to handle method call", e)
                    result.error(Log.getStackTraceString(e), "error", e.message)
                }
            }
        })
    }
}
