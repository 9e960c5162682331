package reporting

import android.util.Log

interface ErrorReporter

/** Reports each error to the log (no crash-report server here). */
class DefaultErrorReporter : ErrorReporter {
    fun reportError(t: Throwable) {
        Log.w("ErrorReporter", "reported", t)
    }
}
