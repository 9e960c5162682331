package app.messaging;

import app.wiring.ServiceBinder;

import db.BinaryReply;

import java.nio.ByteBuffer;

/** Decodes the Dart side's reply to a message sent on a channel for the sender's reply handler. */
public final class ReplyWrapper implements BinaryReply {
    public final ServiceBinder channel;
    public final ReplyHandler callback;

    public ReplyWrapper(ServiceBinder channel, ReplyHandler callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void reply(ByteBuffer reply) {
        callback.reply(((MessageCodec) channel.handler).decode(reply));
    }
}
