// Stand-in for the Flutter engine's JSON message codec: a message travels as UTF-8 JSON text;
// lists, maps, strings, numbers, booleans and null come back as they went.
package db

import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object JsonMessageCodec : MessageCodec {
    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) {
            return null
        }
        val text = JSONArray().put(JSONObject.wrap(message)).toString()
        val bytes = text.substring(1, text.length - 1).toByteArray()
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { flip() }
    }

    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) {
            return null
        }
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        return unwrap(JSONTokener(String(bytes)).nextValue())
    }

    private fun unwrap(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
        is JSONObject -> value.keys().asSequence().associateWith { unwrap(value.get(it)) }
        else -> value
    }
}
