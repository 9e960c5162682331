package app.channel

/** An error that a channel reply carries: its details, its code and its message. */
class ChannelArgs(val details: String?, val code: String, override val message: String?) : Throwable(message)
