// Obfuscated naming scheme (MAP 1.5): kotlinx-coroutines' types under their R8 names.
package Dc

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

typealias A_2 = CoroutineDispatcher

typealias E_2 = kotlinx.coroutines.CoroutineScope

typealias g0_2 = kotlinx.coroutines.Job

/** isDispatchNeeded. */
fun CoroutineDispatcher.g(context: CoroutineContext): Boolean = isDispatchNeeded(context)

/** dispatch. */
fun CoroutineDispatcher.c(context: CoroutineContext, block: Runnable) = dispatch(context, block)
