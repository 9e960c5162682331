// Obfuscated naming scheme (MAP 1.4): androidx.lifecycle's owner and Lifecycle under their R8 names,
// and the step that removes an observer on the dispatcher's thread.
package androidx.lifecycle

typealias H_2 = LifecycleOwner

typealias w_2 = Lifecycle

/** removeObserver. */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

@Suppress("UNUSED_PARAMETER")
class D0_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, kind: Int) : Runnable {
    override fun run() = lifecycle.removeObserver(observer)
}
