// Stand-in for the crash reporter's analytics event receiver.
package events

import android.os.Bundle

interface EventReceiver {
    fun h(bundle: Bundle)
}
