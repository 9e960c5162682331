package d7

import app.channel.ChannelArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object CollectionsUtils {
    /** The error a caller gets when nothing answered on [channelName]. */
    @JvmStatic
    fun createConnectionError(channelName: String): ChannelArgs =
        ChannelArgs("", "channel-error", "Unable to establish connection on channel: '$channelName'.")

    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /** The flow as a state flow emits it: a value equal to the one before is not repeated. */
    @JvmStatic
    fun asFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
