/*
 * Builds a BaseChannel from the binding carried by a ChannelContext, together with the channel and
 * SDK accessor, then null-checks context and sdkAccessor.
 */
package app.channel.bridge;

import app.channel.base.BaseChannel;
import app.channel.base.ChannelContext;
import app.selmenix.ChallengeUtils;
import db.Channel;

import kotlin.jvm.functions.Function0;

public final class ContextBoundChannel extends BaseChannel {
    public ContextBoundChannel(ChannelContext context, Channel channel, Function0 sdkAccessor) {
        super(context.binding, channel, sdkAccessor);
        ChallengeUtils.checkNotNullParameter(context, "context");
        ChallengeUtils.checkNotNullParameter(sdkAccessor, "sdkAccessor");
    }
}
