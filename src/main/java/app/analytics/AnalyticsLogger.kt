package app.analytics

import android.os.Bundle

/** Takes the analytics events that the crash reporter logs. */
interface AnalyticsLogger {
    fun onAnalyticsEvent(bundle: Bundle)
}
