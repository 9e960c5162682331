// Stand-in for the Flutter engine and its Dart side, a host program that no registry serves. Its
// messenger hands a message sent on a named channel to the Dart side and hands back the Dart
// side's reply, and keeps the platform's handler of each channel. The Dart side does only what its
// entrypoint arguments tell it to: each "reply <channel> <json>" makes it answer calls on that
// channel with that JSON text (the JSON message codec's form); a channel it has no answer for
// replies nothing, as a channel without a listener does. Each "call <channel> <json>" makes it send
// that JSON text to the platform's handler of the channel, in order, once the entrypoint runs, and
// wait for the reply. Its native interface (jni) takes the semantics actions dispatched to its
// nodes.
package db

import android.util.Log
import app.messaging.DartMessenger
import app.selmenix.TaskQueue
import io.flutter.embedding.engine.FlutterJNI
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class FlutterEngine : DartMessenger {
    private val dartReplies = HashMap<String, String>()
    private val handlers = ConcurrentHashMap<String, BinaryMessageHandler>()
    val jni = FlutterJNI()

    /** What the Dart side got back for each of its calls, as "<channel> <reply>". */
    val platformReplies = ArrayList<String>()

    fun executeDartEntrypoint(args: List<String>) {
        require(args.size % 3 == 0 && args.indices.step(3).all { args[it] == "reply" || args[it] == "call" }) {
            "Dart entrypoint arguments are reply|call <channel> <json> triples, got $args"
        }
        for (index in args.indices step 3) {
            if (args[index] == "reply") dartReplies[args[index + 1]] = args[index + 2]
        }
        for (index in args.indices step 3) {
            if (args[index] == "call") callPlatform(args[index + 1], args[index + 2])
        }
    }

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?) {
        Log.i(TAG, "Dart side got ${JsonMessageCodec.decodeMessage(message)} on $channel")
        val reply = dartReplies[channel]?.toByteArray()
        callback?.reply(reply?.let { ByteBuffer.allocateDirect(it.size).put(it).flip() as ByteBuffer })
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessageHandler?, taskQueue: TaskQueue?) =
        setMessageHandler(channel, handler)

    private fun callPlatform(channel: String, json: String) {
        val bytes = json.toByteArray()
        val replied = CountDownLatch(1)
        var reply: Any? = null
        val handler = handlers[channel]
        if (handler == null) {
            replied.countDown()
        } else {
            handler.onMessage(ByteBuffer.allocateDirect(bytes.size).put(bytes).flip() as ByteBuffer) {
                reply = JsonMessageCodec.decodeMessage(it)
                replied.countDown()
            }
        }
        val text = if (replied.await(REPLY_TIMEOUT_SECONDS, TimeUnit.SECONDS)) reply.toString() else "no reply"
        Log.i(TAG, "Dart side got reply $text on $channel")
        platformReplies += "$channel $text"
    }

    private companion object {
        const val TAG = "FlutterEngine"
        const val REPLY_TIMEOUT_SECONDS = 20L
    }
}
