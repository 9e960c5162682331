// Stand-in for the Flutter engine's basic message channel under its R8 name: messages on one named
// channel, encoded with one codec.
package T9

import db.BasicMessageHandler
import db.BinaryMessageHandler
import db.MessageListener
import db.f_2
import db.m_2

class d_2(private val messenger: f_2, private val name: String, private val codec: m_2) {
    fun send(message: Any?, reply: MessageListener?) {
        messenger.send(name, codec.encodeMessage(message)) { bytes -> reply?.onMessage(codec.decodeMessage(bytes)) }
    }

    /** Sets the handler of the messages the Dart side sends on this channel; null removes it. */
    fun j(handler: BasicMessageHandler?) {
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessageHandler { message, reply ->
                it.onMessage(codec.decodeMessage(message)) { answer -> reply.reply(codec.encodeMessage(answer)) }
            }
        })
    }
}
