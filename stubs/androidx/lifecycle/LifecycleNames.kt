// The step that removes an observer from a Lifecycle on the dispatcher's thread.
package androidx.lifecycle

@Suppress("UNUSED_PARAMETER")
class RemoveObserverRunnable(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, kind: Int) : Runnable {
    override fun run() = lifecycle.removeObserver(observer)
}
