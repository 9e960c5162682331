// Stand-in for a class of the image loader that R8 merged behind a kind number; kind 24 resets the
// lists of the registry's throwable-list pool.
package monitor

import app.time.TimeSource

class MonitorFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : TimeSource {
    override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }
}
