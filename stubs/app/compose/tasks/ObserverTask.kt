// The Compose runtime's notification task of a SnapshotStateObserver (kind 11): sends the pending
// notifications to the observed scopes (the runtime's own task, which it keeps private).
package app.compose.tasks

import app.compose.snapshots.SnapshotStateObserver

class ObserverTask(private val observer: SnapshotStateObserver, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val task = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$sendNotifications\$1", true, observer.observer.javaClass.classLoader)
        (task.declaredConstructors.single().apply { isAccessible = true }.newInstance(observer.observer) as () -> Unit)()
    }
}
