// Naming scheme `app.compose.snapshots.*`: the Compose runtime's SnapshotStateObserver as
// its apply-observer lambda (LambdaWrapper 6) reads it: the queue of applied change sets, the
// executor of its notifications and its drain step, which the runtime keeps private (by reflection).
package app.compose.snapshots

import java.util.concurrent.atomic.AtomicReference

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

class SnapshotStateObserver(@JvmField val observer: androidx.compose.runtime.snapshots.SnapshotStateObserver) {
    @Suppress("UNCHECKED_CAST")
    val pendingChanges: AtomicReference<Any?> get() = field("pendingChanges") as AtomicReference<Any?>

    @Suppress("UNCHECKED_CAST")
    val onChangedExecutor: (() -> Unit) -> Unit get() = field("onChangedExecutor") as (() -> Unit) -> Unit

    private fun field(name: String): Any? = observer.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(observer)

    companion object {
        /** Takes the queued change sets and finds the observed scopes they touch; true when some were. */
        @JvmStatic
        fun drainChanges(observer: SnapshotStateObserver): Boolean =
            observer.observer.javaClass.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(observer.observer) as Boolean
    }
}
