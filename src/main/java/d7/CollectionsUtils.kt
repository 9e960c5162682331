package d7

import app.channel.ChannelArgs

object CollectionsUtils {
    /** The error a caller gets when nothing answered on [channelName]. */
    @JvmStatic
    fun createConnectionError(channelName: String): ChannelArgs =
        ChannelArgs("", "channel-error", "Unable to establish connection on channel: '$channelName'.")
}
