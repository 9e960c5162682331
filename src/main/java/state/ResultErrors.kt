package state

import app.channel.ChannelArgs
import com.bumptech.glide.d_2
import hc.FailureResult

object ResultErrors {
    /** The failure a channel reply becomes when it carries an error. */
    @JvmStatic
    fun channelResultToError(details: String?, code: String, message: String?): FailureResult =
        d_2.N(ChannelArgs(details, code, message))
}
