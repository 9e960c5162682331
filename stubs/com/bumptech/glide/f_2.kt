// Stand-in for library functions that R8 merged into one class under this name (MAP 1.1: f_2);
// each member hands on to the library it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import com.google.android.gms.tasks.Task
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.tasks.await

object f_2 {
    /** Task.await: suspends until the task completes; its result, or its exception thrown. */
    @JvmStatic
    suspend fun T(task: Task<*>): Any? = task.await()

    /** cancelConsumed: cancels a channel that was read to its end or whose reader failed with [cause]. */
    @JvmStatic
    fun Z(channel: ReceiveChannel<*>, cause: Throwable?) = channel.cancel(
        cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) }
    )

    /** An uncaught coroutine exception: to the platform's handlers and the thread's uncaught handler. */
    @JvmStatic
    fun H0(context: CoroutineContext, exception: Throwable) = handleUncaughtCoroutineException(context, exception)

    /** The frame clock of [context]. */
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun E0(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** withFrameNanos on an explicit continuation: the frame's result, or COROUTINE_SUSPENDED until it comes. */
fun MonotonicFrameClock.e(onFrame: (Long) -> Unit, continuation: Continuation<Any?>): Any? =
    (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
