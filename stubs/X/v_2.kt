// Obfuscated naming scheme: the runtime's SnapshotStateList under its R8 name.
package X

typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
