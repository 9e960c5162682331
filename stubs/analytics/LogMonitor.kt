// Stand-in for the measurement SDK's log monitor: a warning and an error channel that write to the
// Android log.
package analytics

import android.util.Log

class LogMonitor(private val tag: String = "Measurement") {
    @JvmField val warn = Channel(Log.WARN)
    @JvmField val error = Channel(Log.ERROR)

    inner class Channel(private val priority: Int) {
        fun log(message: String, vararg args: Any?) {
            Log.println(priority, tag, if (args.isEmpty()) message else message + ": " + args.joinToString(", "))
        }
    }
}
