/*
 * Passes each callback the ChannelClient held in the first slot of the shared MixedHelper, reading
 * that slot again on every dispatch.
 */
package app.channel.bridge;

import app.channel.callback.Callback;
import app.channel.client.ChannelClient;

public final class Dispatcher {
    public final MixedHelper holder;

    public Dispatcher(MixedHelper holder) {
        this.holder = holder;
    }

    public final void dispatch(Callback callback) {
        callback.accept((ChannelClient) this.holder.first);
    }
}
