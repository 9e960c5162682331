package d7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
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

    /** The node setter's Updater.set: [block] runs on the node being built when [value] is new. */
    @JvmStatic
    internal fun <V> update(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)

    /** The changed flags of a restarting call: the runtime's updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
