/*
 * Converts one reply from a named channel into a call on callback: a unit or typed success, or a
 * failure. onMessage picks a branch by handlerIndex, which is fixed at construction, and every
 * branch reads the same reply layout. A list of at most one element means success, a longer list
 * carries error, code and details at positions 0, 1 and 2, and anything that is not a list becomes
 * a connection error naming channelName. Most indices answer success with a unit value through
 * ChannelReplyHelper. Indices 14, 16 and 21 instead give element 0 to callback as a String, a List
 * of String or a Boolean. The three fields are read-only, so the decoding for an instance does not
 * change between replies.
 */
package app.channel

import d7.CollectionsUtils
import db.MessageListener
import state.ResultErrors
import hc.FailureResult
import hc.SuccessResult
import hc.UnitValue
import p.ChannelReplyHelper
import sc.ActionHandler

/**
 * Turns a channel reply into a result for [callback]. A reply list with more than one
 * element carries an error; anything that is not a list means the channel could not be reached.
 */
class ChannelMessageHandler(
    val callback: ActionHandler,
    val channelName: String,
    val handlerIndex: Int,
) : MessageListener {

    /**
     * Branches on handlerIndex. Because it is a val set in the constructor, one instance decodes
     * every reply the same way. Values with no case of their own, such as negatives or anything
     * above 28, reach the final else branch.
     */
    override fun onMessage(message: Any?) {
        when (handlerIndex) {
            // Index 0 uses the unit-reply shape. For example, listOf(null) has size 1, so
            // replyUnit runs and the method returns. A null reply is not a List, so it becomes a
            // connection error for channelName.
            0 -> {
                // result is assigned only on failure paths. Every success path returns before it
                // is read, which is why it can be declared as FailureResult.
                val result: FailureResult = when {
                    // The is List<*> test smart-casts message so that size and indexing compile. A
                    // null reply fails this test and is handled like any other non-list.
                    message is List<*> -> {
                        // Size 0 and size 1 both count as success. For this index the content of a
                        // single element is never looked at, so listOf("x") and emptyList() reply
                        // the same way.
                        if (message.size <= 1) {
                            // The return is required. Without it, control would fall through to
                            // the error decoding below and then to replyFuture, so callback would
                            // also get a failure.
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        // Element 0 is read as the error text. The as String cast needs a non-null
                        // String; a null or any other type throws out of onMessage before anything
                        // is sent.
                        val error = message[0] as String
                        // Element 1 is the code, with the same non-null String requirement as
                        // element 0.
                        val code = message[1] as String
                        // Element 2 is the details and may be null. The cast to String? accepts
                        // null but still throws for a non-String value.
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // ChannelArgs takes details, error and code in that order. So a reply listOf("E1",
                // "bad-arg", "info") becomes ChannelArgs("info", "E1", "bad-arg"), and the whole
                // failure goes to replyFuture together with callback.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 1 repeats the index-0 decoding. A reply listOf("E", "c", null) gives a failure
            // whose details are null and whose error and code are "E" and "c".
            1 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // On the non-list path, channelName is only passed to
                // CollectionsUtils.createConnectionError. It plays no part in reading a list
                // reply.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 2 uses the same unit-reply shape. A reply that is a Map or a plain String
            // takes the connection-error path even if it holds error-like values.
            2 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 3 uses the same shape. Elements after position 2 are never read, so
            // listOf("E", "c", "d", "x") gives the same failure as listOf("E", "c", "d").
            3 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // callback is passed through unchanged on every path. This handler does not wrap
                // or replace it, so the helper decides how the failure reaches it.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 4 shares the index-0 body. Indices 5 through 13 below do too, so a change to
            // the reply layout has to be made in each of these branches.
            4 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            // UnitValue.INSTANCE is the one value handed over for every unit
                            // success. Nothing from the reply list goes with it.
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 5 uses the unit-reply decoding. Its success carries no data, so a caller
            // cannot tell an empty list from a one-element reply.
            5 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // A fresh FailureResult is created for each failed reply, and nothing is cached
                // between calls.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 6 uses the same unit-reply decoding as index 0.
            6 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 7 uses the same unit-reply decoding. An error list must hold at least the
            // error and code strings at positions 0 and 1.
            7 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 8 uses the unit-reply decoding. The when conditions are checked top to bottom,
            // so the List test always comes before the connection-error fallback.
            8 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 9 uses the unit-reply decoding.
            9 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 10 uses the unit-reply decoding. A cast failure here propagates to whatever
            // invoked onMessage, because this method catches nothing.
            10 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 11 uses the unit-reply decoding.
            11 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 12 uses the unit-reply decoding.
            12 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 13 uses the unit-reply decoding, the last of the run that starts at index 4.
            13 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 14 returns a value instead of a unit. For a list of at most one element,
            // element 0 is delivered as a nullable String, so listOf("abc") succeeds with "abc"
            // and listOf(null) succeeds with null.
            14 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            // callback is invoked directly here rather than through
                            // ChannelReplyHelper. The return keeps the failure path from running.
                            // A non-String, non-null element 0 makes the cast throw.
                            callback.invoke(SuccessResult(message[0] as String?)); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // Reached only for error lists and non-list replies, because every single-element
                // reply for index 14 returned above.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 15 goes back to the unit-reply shape.
            15 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 16 expects a non-null list of strings. A present element 0 becomes a success,
            // a null element 0 becomes a failure with code "null-error", and a longer list is read
            // as an error triple.
            16 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            // This check separates a value from an absent one, because this index
                            // does not accept null as a valid result.
                            if (message[0] != null) {
                                // Type erasure means the cast to List<String> checks only that
                                // element 0 is a List. A wrong element type shows up later, where
                                // the strings are read.
                                callback.invoke(SuccessResult(message[0] as List<String>)); return
                            }
                            // With a null element 0 there is no early return, so this error
                            // becomes result and is sent through replyFuture below like any other
                            // failure.
                            ResultErrors.channelResultToError(
                                "",
                                "null-error",
                                "Flutter api returned null value for non-null return value."
                            )
                        } else {
                            // This branch is an if/else expression rather than an early return, so
                            // both arms must produce the failure value assigned to result.
                            val error = message[0] as String
                            val code = message[1] as String
                            val details = message[2] as String?
                            FailureResult(
                                ChannelArgs(
                                    details,
                                    error,
                                    code
                                )
                            )
                        }
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // Reached for the null-value error, for error lists and for non-list replies. A
                // non-null value never gets here because of the return above.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 17 uses the unit-reply decoding again.
            17 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 18 uses the unit-reply decoding.
            18 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 19 uses the unit-reply decoding.
            19 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 20 uses the unit-reply decoding.
            20 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 21 mirrors index 16 but for a Boolean. listOf(true) gives a success carrying
            // true, and listOf(null) gives the "null-error" failure.
            21 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            if (message[0] != null) {
                                // The cast to Boolean only accepts a Boolean. An element 0 such as
                                // the String "true" throws rather than being parsed.
                                callback.invoke(SuccessResult(message[0] as Boolean)); return
                            }
                            // The null-value failure uses the same empty first argument, code and
                            // message text as index 16.
                            ResultErrors.channelResultToError(
                                "",
                                "null-error",
                                "Flutter api returned null value for non-null return value."
                            )
                        } else {
                            // As with index 16, the error triple sits in the else arm, so a list
                            // of two or more elements never reaches the Boolean cast.
                            val error = message[0] as String
                            val code = message[1] as String
                            val details = message[2] as String?
                            FailureResult(
                                ChannelArgs(
                                    details,
                                    error,
                                    code
                                )
                            )
                        }
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // Sends the failure from any of three sources: the null-value error, an error
                // list, or a non-list reply.
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 22 uses the unit-reply decoding.
            22 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 23 uses the unit-reply decoding.
            23 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 24 uses the unit-reply decoding.
            24 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 25 uses the unit-reply decoding.
            25 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 26 uses the unit-reply decoding.
            26 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 27 uses the unit-reply decoding.
            27 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            // Index 28 is the highest index with its own case, and it uses the unit-reply
            // decoding.
            28 -> {
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                ChannelReplyHelper.replyFuture(result, callback)
            }
            else -> {
                // Fallback for any handlerIndex not listed above, including negative values and
                // values above 28. It decodes exactly like index 0, so an out-of-range index still
                // answers success with a unit value instead of failing.
                val result: FailureResult = when {
                    message is List<*> -> {
                        if (message.size <= 1) {
                            ChannelReplyHelper.replyUnit(UnitValue.INSTANCE, callback); return
                        }
                        val error = message[0] as String
                        val code = message[1] as String
                        val details = message[2] as String?
                        FailureResult(
                            ChannelArgs(
                                details,
                                error,
                                code
                            )
                        )
                    }
                    else -> FailureResult(CollectionsUtils.createConnectionError(channelName))
                }
                // Last point of the method. Either replyFuture runs here with a failure, or an
                // earlier return has already sent a success.
                ChannelReplyHelper.replyFuture(result, callback)
            }
        }
    }
}
