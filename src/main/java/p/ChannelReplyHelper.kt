package p

import hc.FailureResult

/** Hands a channel reply to its callback as a Kotlin Result. */
object ChannelReplyHelper {
    /** A successful reply with no value. */
    @JvmStatic
    fun replyUnit(unit: Unit, callback: (Any?) -> Unit) {
        callback(Result.success(unit))
    }

    /** A failed reply. */
    @JvmStatic
    fun replyFuture(failure: FailureResult, callback: (Any?) -> Unit) {
        callback(Result.failure<Any?>(failure.exception))
    }
}
