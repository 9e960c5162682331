/*
 * Supplies the current wall-clock time in epoch milliseconds each time it is invoked, through one
 * shared zero-arity instance.
 */
package config

import callbacks.Action
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class TimestampProvider(arity: Int) : Lambda<Any?>(arity), Action {

    companion object {
        val instance = TimestampProvider(0)
    }

    override fun invoke(): Long =
        Calendar.getInstance().timeInMillis
}
