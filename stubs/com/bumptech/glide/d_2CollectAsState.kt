// Compose's Flow.collectAsState under its R8 name in d_2; hands on to it.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import lowered.Lowered
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** collectAsState(initial, context): the latest value of [flow], [initial] until it gives one. */
@Suppress("UNUSED_PARAMETER")
fun d_2.H(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int): State<Any?> =
    Lowered.value(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
