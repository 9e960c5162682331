package app.channel.callback

import app.channel.client.ChannelClient

/** Takes the channel client that a Dispatcher hands on. */
fun interface Callback {
    fun accept(client: ChannelClient)
}
