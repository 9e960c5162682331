// Obfuscated naming scheme (MAP 1.5): kotlinx-coroutines' Channel under its R8 name, a receive
// that found nothing as the failed marker [l_2].
package Fc

import kotlinx.coroutines.channels.Channel

typealias j = Channel<Any?>

/** The failed result of a receive. */
object l_2

/** close(cause). */
fun Channel<Any?>.d(cause: Throwable?): Boolean = close(cause)

/** tryReceive: the element, or [l_2] when none is there. */
fun Channel<Any?>.i(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else l_2 }
