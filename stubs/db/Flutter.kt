// Stand-in for the Flutter engine's messaging API (io.flutter.plugin.common) under the names the
// code uses: the binary messenger (f_2), a message codec (m_2), the reply of a message sent
// (MessageListener) and a named channel on a messenger.
package db

import java.nio.ByteBuffer

fun interface BinaryReply {
    fun reply(reply: ByteBuffer?)
}

fun interface BinaryMessageHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply)
}

interface f_2 {
    fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?)

    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}

interface m_2 {
    fun encodeMessage(message: Any?): ByteBuffer?

    fun decodeMessage(message: ByteBuffer?): Any?
}

fun interface MessageListener {
    fun onMessage(message: Any?)
}

class Channel(@JvmField val messenger: f_2, @JvmField val name: String)
