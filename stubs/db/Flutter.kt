// Stand-in for the Flutter engine's messaging API (io.flutter.plugin.common) under the names the
// code uses: the binary messenger, a message codec, the reply to a message sent (MessageListener),
// the handler of messages that the Dart side sends, a named channel on a messenger, the binding a
// plugin is attached with, and a method call with its handler and result.
package db

import android.content.Context
import java.nio.ByteBuffer

fun interface BinaryReply {
    fun reply(reply: ByteBuffer?)
}

fun interface BinaryMessageHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply)
}

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)

interface MethodResult : app.channel.reply.Responder {
    fun notImplemented()
}

fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}

interface BinaryMessenger {
    fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?)

    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}

interface MessageCodec {
    fun encodeMessage(message: Any?): ByteBuffer?

    fun decodeMessage(message: ByteBuffer?): Any?
}

fun interface MessageListener {
    fun onMessage(message: Any?)
}

/** Handles a message that the Dart side sends on a basic message channel; [reply] takes the answer. */
fun interface BasicMessageHandler {
    fun onMessage(message: Any?, reply: MessageListener)
}

class Channel(@JvmField val messenger: BinaryMessenger, @JvmField val name: String)

/** What a plugin is attached with: the application context, the messenger and the view registry. */
class PluginBinding(
    @JvmField val applicationContext: Context,
    @JvmField val binaryMessenger: BinaryMessenger,
    @JvmField val platformViewRegistry: Any,
)
