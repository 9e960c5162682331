package addressanalytics

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** An edit of the address: its country, whether a first line was there before, and how many characters changed. */
data class EditEvent(val country: String, val hadLine1: Boolean, val editDistance: Int)

/** Reports the address form's events, on [workContext]. Analytics are not rebuilt: events go to the log. */
open class AddressEventReporter(@JvmField val workContext: CoroutineContext) {
    open fun onEdit(event: EditEvent) {
        Log.i("AddressEvents", event.toString())
    }
}

/** Reports [event] through [reporter]. */
class ReportJob(private val reporter: AddressEventReporter, private val event: EditEvent, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reporter.onEdit(event)
}
