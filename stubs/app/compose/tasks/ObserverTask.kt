// The Compose runtime's notification task of a SnapshotStateObserver (kind 11): sends the pending
// notifications to the observed scopes.
package app.compose.tasks

import app.compose.snapshots.SnapshotStateObserver

class ObserverTask(private val observer: SnapshotStateObserver, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        observer.call("sendNotifications")
    }
}
