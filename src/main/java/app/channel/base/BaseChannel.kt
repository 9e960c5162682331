package app.channel.base

import db.Channel
import db.PluginBinding

/** A plugin channel: the binding it is attached with, the channel it talks on, and its SDK access. */
open class BaseChannel(
    @JvmField val binding: PluginBinding,
    @JvmField val channel: Channel,
    @JvmField val sdkAccessor: () -> Any?,
)

/** What a plugin channel is made in: the plugin binding. */
class ChannelContext(@JvmField val binding: PluginBinding)
