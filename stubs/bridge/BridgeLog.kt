// Stand-in for the sign-in SDK's log helper.
package bridge

import android.util.Log

object BridgeLog {
    @JvmStatic
    fun logWarning(prefix: String, message: String?, tag: String) {
        Log.w(tag, prefix + message)
    }
}
