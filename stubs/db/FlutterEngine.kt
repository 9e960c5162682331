// Stand-in for the Flutter engine and its Dart side, a host program that no registry serves. Its
// messenger hands a message sent on a named channel to the Dart side and hands back the Dart
// side's reply. The Dart side answers only what its entrypoint arguments tell it to: each
// "reply <channel> <json>" makes it answer calls on that channel with that JSON text (the JSON
// message codec's form); a channel it has no answer for replies nothing, as a channel without a
// listener does.
package db

import android.util.Log
import java.nio.ByteBuffer

class FlutterEngine : f_2 {
    private val dartReplies = HashMap<String, String>()

    fun executeDartEntrypoint(args: List<String>) {
        require(args.size % 3 == 0 && args.indices.step(3).all { args[it] == "reply" }) {
            "Dart entrypoint arguments are reply <channel> <json> triples, got $args"
        }
        for (index in args.indices step 3) {
            dartReplies[args[index + 1]] = args[index + 2]
        }
    }

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?) {
        Log.i(TAG, "Dart side got ${JsonMessageCodec.decodeMessage(message)} on $channel")
        val reply = dartReplies[channel]?.toByteArray()
        callback?.reply(reply?.let { ByteBuffer.allocateDirect(it.size).put(it).flip() as ByteBuffer })
    }

    private companion object {
        const val TAG = "FlutterEngine"
    }
}
