// The runtime's snapshot that records no reads (Snapshot.createNonObservableSnapshot, internal to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sentinel

import androidx.compose.runtime.snapshots.Snapshot

object Sentinel {
    @JvmStatic
    fun createNonObservableSnapshot(): Snapshot = Snapshot.createNonObservableSnapshot()
}
