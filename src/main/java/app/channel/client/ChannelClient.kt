package app.channel.client

import db.Channel

/** The client side of a plugin channel, which Dispatcher hands to each callback. */
class ChannelClient(@JvmField val channel: Channel)
