// Stand-in for the Flutter engine's basic message channel: messages on one named channel, encoded
// with one codec.
package T9

import db.BasicMessageHandler
import db.BinaryMessageHandler
import db.BinaryMessenger
import db.MessageCodec
import db.MessageListener

class BasicMessageChannel(private val messenger: BinaryMessenger, private val name: String, private val codec: MessageCodec) {
    fun send(message: Any?, reply: MessageListener?) {
        messenger.send(name, codec.encodeMessage(message)) { bytes -> reply?.onMessage(codec.decodeMessage(bytes)) }
    }

    /** Sets the handler of the messages the Dart side sends on this channel; null removes it. */
    fun setMessageHandler(handler: BasicMessageHandler?) {
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessageHandler { message, reply ->
                it.onMessage(codec.decodeMessage(message)) { answer -> reply.reply(codec.encodeMessage(answer)) }
            }
        })
    }
}
