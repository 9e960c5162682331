/*
 * Turns each reply that arrives on a message channel into a single reply to an ActionHandler.
 * ChannelHandler is registered as a MessageListener, and onMessage sorts a reply into one of three
 * cases. A list of at most one element goes to ChannelReplyHelper.replyUnit with
 * UnitValue.INSTANCE. A longer list is unpacked into ChannelArgs inside a FailureResult, and
 * anything that is not a list becomes a FailureResult built from the channel name; both failure
 * shapes go to ChannelReplyHelper.replyFuture. The handler keeps no mutable state, so one instance
 * can serve any number of messages.
 */
package app.channel

import d7.CollectionsUtils
import db.MessageListener
import hc.FailureResult
import hc.UnitValue
import p.ChannelReplyHelper
import sc.ActionHandler

/**
 * callback receives every reply this listener sends. channelName is read only when a non-list
 * message is reported as a connection error. kind picks the branch of the when in onMessage. All
 * three values are set at construction and never change.
 */
class ChannelHandler (val callback: ActionHandler, val channelName: String, val kind: Int) :
    MessageListener {
    // A reply list with more than one element carries an error (code, message, details);
    // a shorter list means success, and anything else means the channel could not be reached.
    override fun onMessage(msg: Any?) {
        // Every branch below, including else, runs the same steps, so any kind value, for example
        // 0, 7 or -3, gives the same reply for the same message. A change meant for one kind
        // belongs in its own branch only, while a change meant for all kinds has to be made in all
        // fourteen branches.
        when (kind) {
            0 -> {
                // args only ever holds a FailureResult, because the success case leaves the
                // function before anything is assigned.
                val args =
                    if (msg is List<*>) {
                        // The size test runs before any index is read, so an empty list and a
                        // one-element list such as [null] both count as success without their
                        // contents being examined.
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            // The return is needed because this branch yields no value for args.
                            // Leaving onMessage here also keeps replyFuture from firing after
                            // replyUnit, so each message gets one reply.
                            return
                        }
                        // The elements are read by position and passed to ChannelArgs in the order
                        // index 2, index 0, index 1. For msg = ["E1", "bad", "x"] this builds
                        // ChannelArgs("x", "E1", "bad"). Index 2 may be null because of the
                        // nullable cast, but indexes 0 and 1 must be non-null Strings.
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        // A null msg also lands here, since null is not a List. A missing reply
                        // and a reply of the wrong type are therefore reported the same way, as
                        // the channel named by channelName being unreachable.
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                // Both failure shapes go through this one call with the same callback; only the
                // value inside the FailureResult tells them apart.
                ChannelReplyHelper.replyFuture(args, callback)
            }

            // Kind 1 copies the steps of kind 0 rather than sharing them.
            1 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            // Without this return the block would go on to build the FailureResult
                            // and read msg[2], which a list of size 0 or 1 does not have.
                            return
                        }
                        // A list of exactly two elements passes the size test but has no index 2,
                        // so msg[2] throws IndexOutOfBoundsException and no reply is sent for that
                        // message.
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        // The error is built from channelName alone and msg is not passed on, so a
                        // non-list reply such as the String "ok" or the Int 42 is reduced to the
                        // same connection error.
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            // Kind 2 repeats the same steps; kind 0 shows how each case is chosen.
            2 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        // The casts use as, not as?, so a wrong element type, such as an Int at
                        // index 0, surfaces as a ClassCastException thrown out of onMessage before
                        // any reply is sent.
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            // Kinds 3 to 12 follow the same pattern as kind 0, each with its own copy of the code.
            3 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            // UnitValue.INSTANCE is passed as the success value whatever the
                            // single element was, so ["anything"] and [] produce the same reply.
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            4 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            5 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        // Only the first three elements are read, so a list of four or more, such
                        // as ["E1", "bad", "x", "extra"], gives the same ChannelArgs as its first
                        // three elements would.
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            6 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            7 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        // The connection error depends only on channelName, so two handlers built
                        // with the same name report identical errors for any non-list message.
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            8 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            9 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            10 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            11 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            12 -> {
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                ChannelReplyHelper.replyFuture(args, callback)
            }

            else -> {
                // Any kind outside 0 to 12, including negative values and values above 12, ends up
                // here and is handled exactly like the numbered kinds.
                val args =
                    if (msg is List<*>) {
                        if (msg.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback)
                            return
                        }
                        FailureResult(
                            ChannelArgs(
                                msg[2] as String?,
                                msg[0] as String,
                                msg[1] as String
                            )
                        )
                    } else {
                        FailureResult(CollectionsUtils.createConnectionError(channelName))
                    }
                // This is the last statement of onMessage; the listener returns after it without
                // keeping the message or the result.
                ChannelReplyHelper.replyFuture(args, callback)
            }
        }
    }
}
