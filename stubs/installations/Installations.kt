// Stand-in for the analytics SDK's logger channels, network response callback and installation
// status codes, under the names the merged code uses.
package installations

import android.util.Log

/** One log level; each form writes the message and its arguments to logcat. */
class LogChannel(private val priority: Int) {
    fun log(message: String?) {
        Log.println(priority, TAG, message.toString())
    }

    fun log(message: String?, first: Any?) {
        Log.println(priority, TAG, "$message $first")
    }

    fun log(message: String?, first: Any?, second: Any?) {
        Log.println(priority, TAG, "$message $first $second")
    }

    fun log(message: String?, first: Any?, second: Any?, third: Any?) {
        Log.println(priority, TAG, "$message $first $second $third")
    }

    private companion object {
        const val TAG = "Measurement"
    }
}

class Logger {
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val debug = LogChannel(Log.DEBUG)
    @JvmField val info = LogChannel(Log.INFO)
    @JvmField val warning = LogChannel(Log.WARN)
    @JvmField val internalWarning = LogChannel(Log.WARN)
    @JvmField val serviceWarning = LogChannel(Log.WARN)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val internalError = LogChannel(Log.ERROR)
    @JvmField val serviceError = LogChannel(Log.ERROR)
}

interface LogHost {
    fun zzj(): Logger
}

interface ResponseHandler {
    fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

interface ResponseCallback {
    fun b(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

interface InstallationState

enum class StatusCode { UNINITIALIZED, ENABLED, DISABLED }

object StatusCodes {
    /** '1' enabled, '0' disabled, anything else uninitialized. */
    @JvmStatic
    fun fromChar(c: Char): StatusCode = when (c) {
        '1' -> StatusCode.ENABLED
        '0' -> StatusCode.DISABLED
        else -> StatusCode.UNINITIALIZED
    }
}
