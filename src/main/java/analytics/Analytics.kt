package analytics

import android.util.Log
import model.EventExtras

/** An event the SDK reports about itself, under its name. */
interface AnalyticsEvent {
    val eventName: String
}

interface EventReporter

/** Reports each event to the log, with its extras and parameters (no analytics server here). */
class DefaultEventReporter : EventReporter {
    fun report(event: AnalyticsEvent, extras: EventExtras?, params: Map<*, *>?) {
        Log.w("EventReporter", "${event.eventName} extras=$extras params=$params")
    }
}

enum class ErrorEvent(override val eventName: String) : AnalyticsEvent {
    GOOGLE_PAY_FAILED("google_pay_failed"),
}

enum class MissingDataEvent(override val eventName: String) : AnalyticsEvent {
    GOOGLE_PAY_MISSING_INTENT_DATA("google_pay_missing_intent_data"),
}
