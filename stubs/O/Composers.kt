// Obfuscated naming scheme `O.*`: the Compose runtime's composer under its R8 names, with
// its members under their R8 letters; each hands on to the runtime.
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

/** structuralEqualityPolicy(). */
object y1_2 {
    @JvmField
    val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
