/*
 * Bridges a binary message channel to a typed handler: the codec decodes the buffer, and the
 * handler's answer is encoded and sent back.
 */
package app.channel;

import android.util.Log;

import app.messaging.MessageCodec;
import app.messaging.MessageHandler;
import app.wiring.ServiceBinder;

import db.BinaryMessageHandler;
import db.BinaryReply;

import java.nio.ByteBuffer;

/** A message channel's incoming side: decodes a message for the handler and encodes its reply. */
public final class MessageAdapter implements BinaryMessageHandler {
    public final ServiceBinder channel;
    public final MessageHandler handler;

    public MessageAdapter(ServiceBinder channel, MessageHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryReply reply) {
        // The binder's handler must be a MessageCodec; this cast sits outside the try, so a wrong
        // type throws to the caller.
        MessageCodec codec = (MessageCodec) channel.handler;
        try {
            handler.onMessage(codec.decode(message), answer -> reply.reply(codec.encode(answer)));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.channel, "Failed to handle message", e);
            reply.reply(null);
        }
    }
}
