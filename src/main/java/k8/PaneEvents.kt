package k8

import android.util.Log

/** The event sent when a pane has loaded. */
data class q_2(val pane: String)

/** The bank-link flow's analytics tracker: it logs the events it is given. */
open class z_2 {
    fun b(event: Any) {
        Log.i("FinancialConnections", "event $event")
    }
}
