package state

import app.channel.ChannelArgs
import hc.FailureResult

object ResultErrors {
    /** The failure a channel reply becomes when it carries an error. */
    @JvmStatic
    fun channelResultToError(details: String?, code: String, message: String?): FailureResult =
        FailureResult(ChannelArgs(details, code, message))
}
