// Stand-in for the measurement SDK's trigger registration service. It is not rebuilt: it keeps the
// retry state, the pending triggers and the stored URI sources in memory, and logs to logcat.
package app.installations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import java.util.ArrayDeque

interface MeasurementCallbacks

class LogValue(private val value: Any?) {
    override fun toString() = value.toString()
}

class LogLevel(private val priority: Int) {
    fun error(message: String, error: Any?) = log(message, error)

    fun log(message: String, vararg args: Any?) {
        Log.println(priority, "Measurement", message + args.joinToString(", ", " "))
    }
}

class AppLogger {
    @JvmField val errors = LogLevel(Log.ERROR)
    @JvmField val warnings = LogLevel(Log.WARN)

    companion object {
        @JvmStatic
        fun wrap(value: Any?) = LogValue(value)
    }
}

class AppHost(@JvmField val logger: AppLogger?) {
    companion object {
        /** Fails when the host has no logger yet. */
        @JvmStatic
        fun checkLogger(logger: AppLogger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}

class ConfigKey<T>(private val default: T) {
    fun get(override: Any?): T = default
}

object ConfigKeys {
    @JvmField val RETRY_ENABLED = ConfigKey(true)
    @JvmField val MAX_DELAY = ConfigKey(64)
}

/** The service's settings: every flag has its default value. */
class Options {
    fun getBoolean(appId: String?, key: ConfigKey<Boolean>): Boolean = key.get(null)
}

class Identity(private val id: String) {
    fun appId() = id
}

class TriggerRecord(@JvmField val uriSource: Int, @JvmField val timestamp: Long)

class StorageHelper {
    @JvmField var pushed: Bundle? = null

    fun pushUriSources(bundle: Bundle) {
        pushed = bundle
    }
}

class Storage {
    private val sources = SparseArray<Long>()
    @JvmField val helper = StorageHelper()

    fun getSources() = sources
}

/** Flushes the service after a delay, on the main looper. */
class DelayedTask(private val service: MeasurementService, host: AppHost, kind: Int) {
    @JvmField var delayMillis = -1L

    fun schedule(delayMillis: Long) {
        this.delayMillis = delayMillis
        Handler(Looper.getMainLooper()).postDelayed(service::flush, delayMillis)
    }
}

class MeasurementService(@JvmField val host: AppHost, private val appIdentity: Identity) {
    private val settings = Options()
    private val triggers = ArrayDeque<TriggerRecord>()
    private val store = Storage()
    @JvmField var registrationPending = false
    @JvmField var transientFailure = false
    @JvmField var retryDelaySeconds = 1
    @JvmField var retryTask: DelayedTask? = null
    @JvmField var flushes = 0

    fun options() = settings

    fun logger(): AppLogger = host.logger!!

    fun identity() = appIdentity

    fun pendingTriggers() = triggers

    fun storage() = store

    /** Drops a retry that is waiting to run. */
    fun flushRetries() {
        retryTask?.let { Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null) }
    }

    fun flush() {
        flushes++
    }
}
