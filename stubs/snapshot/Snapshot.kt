// The runtime's restore of the thread's current snapshot (Snapshot.restoreCurrent, internal to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshot

object Snapshot {
    /** Makes [previous] the thread's current snapshot again. */
    @JvmStatic
    fun restoreCurrent(previous: androidx.compose.runtime.snapshots.Snapshot?) =
        androidx.compose.runtime.snapshots.Snapshot.current.restoreCurrent(previous)
}
