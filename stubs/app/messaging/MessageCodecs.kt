// Stand-in for the Flutter engine's message and method codecs, in the JSON form of the engine
// stand-in (db.JsonMessageCodec): a method call is {"method": ..., "args": ...}, a success reply
// [result], an error reply [code, message, details].
package app.messaging

import db.JsonMessageCodec
import db.MethodCall
import java.nio.ByteBuffer

interface MessageCodec {
    fun encode(message: Any?): ByteBuffer?

    fun decode(message: ByteBuffer?): Any?
}

fun interface ReplyHandler {
    fun reply(reply: Any?)
}

fun interface MessageHandler {
    fun onMessage(message: Any?, reply: ReplyHandler)
}

object AccessibilityCodecs : MessageCodec {
    override fun encode(message: Any?): ByteBuffer? = JsonMessageCodec.encodeMessage(message)

    override fun decode(message: ByteBuffer?): Any? = JsonMessageCodec.decodeMessage(message)
}

object MethodCodecs {
    fun decodeMethodCall(message: ByteBuffer?): MethodCall {
        val call = JsonMessageCodec.decodeMessage(message) as? Map<*, *>
        val method = call?.get("method") as? String ?: throw IllegalArgumentException("Invalid method call: $call")
        return MethodCall(method, call["args"])
    }

    fun encodeSuccessEnvelope(result: Any?): ByteBuffer? = JsonMessageCodec.encodeMessage(listOf(result))

    fun encodeErrorEnvelope(code: String, message: String?, details: Any?): ByteBuffer? =
        JsonMessageCodec.encodeMessage(listOf(code, message, details))
}
