// Stand-in for the analytics connector interface.
package connector

import android.os.Bundle

interface AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle)
}
