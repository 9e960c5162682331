// Stand-in for the app bridge's host side (the bridge host is not rebuilt): its context, which
// knows the screen in front, a promise that takes one answer, and the map it answers with.
package bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

open class BridgeContext(base: Context, var currentActivity: Activity?) : ContextWrapper(base)

fun interface Promise {
    fun resolve(value: Any?)
}

class ResultMap : HashMap<String, Any?>()
