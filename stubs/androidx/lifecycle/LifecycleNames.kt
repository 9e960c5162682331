// Obfuscated naming scheme: the step that removes an observer from a Lifecycle on the dispatcher's
// thread, under its R8 name.
package androidx.lifecycle

@Suppress("UNUSED_PARAMETER")
class D0_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, kind: Int) : Runnable {
    override fun run() = lifecycle.removeObserver(observer)
}
